// Stand-in for the JVerification SDK's pre-login (number pre-fetch) callback.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
