// Stand-in for the JVerification SDK's login-token callback.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
