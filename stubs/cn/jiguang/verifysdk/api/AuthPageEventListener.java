// Stand-in for the JVerification SDK's auth-page event listener.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String message);
}
