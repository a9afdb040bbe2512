// Stand-in for the JVerification SDK's generic request callback.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
