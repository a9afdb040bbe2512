/*
 * Both callbacks receive the same CallResult wrapping a BaseResponse envelope. A subclass decides
 * from its contents how to treat success and failure.
 */
package app.net.response;

import call.CallResult;

/**
 * A call's outcome as the server's envelope (BaseResponse): onSuccess when the call gave a body,
 * onResponse with whatever it ended with (ApiCallback turns either into handleData/handleResponse).
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(CallResult<BaseResponse<T>> result);

    public abstract void onResponse(CallResult<BaseResponse<T>> result);
}
