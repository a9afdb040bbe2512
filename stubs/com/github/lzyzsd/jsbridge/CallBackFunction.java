// Stands in for JsBridge (com.github.lzyzsd.jsbridge.CallBackFunction): the answer a native handler sends back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
