// Stand-in for the GroMore ad SDK (com.bytedance.msdk): called once the SDK's ad configuration has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
