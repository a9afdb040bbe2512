/*
 * Turns a call result carrying a BaseResponse into calls on the two abstract hooks that subclasses
 * implement. onSuccess passes the parsed body to handleData. onResponse always produces an
 * envelope for handleResponse. It takes the body first, then the raw status and message, then the
 * error text; each fallback that fills the code sets -1.
 */
package app.net.response;

import call.CallResult;

public abstract class ApiCallback<T> extends ResultCallback<T> {

    @Override
    public void onSuccess(CallResult<BaseResponse<T>> result) {
        // A null result skips handleData entirely, but a null body inside a non-null result is
        // still passed on.
        if (result != null) {
            BaseResponse<T> response = result.getBody();
            handleData(response);
        }
    }

    @Override
    public void onResponse(CallResult<BaseResponse<T>> result) {
        // The fresh envelope's code defaults to -1, so a null result reaches handleResponse with
        // code -1 and a null msg.
        BaseResponse<T> tBaseResponse = new BaseResponse<>();
        if (result != null) {
            if (result.getBody() != null) {
                tBaseResponse = result.getBody();
            } else if (result.getRawResponse() != null) {
                // The raw status is copied when no body was parsed; a 404 reply, for example,
                // arrives as code 404 with its status message.
                tBaseResponse.setCode(result.getRawResponse().code());
                tBaseResponse.setMsg(result.getRawResponse().message());
            } else if (result.getError() != null) {
                tBaseResponse = new BaseResponse<>();
                tBaseResponse.setCode(-1);
                tBaseResponse.setMsg(result.getError().getMessage());
            } else {
                tBaseResponse.setCode(-1);
            }
        }
        handleResponse(tBaseResponse);
    }

    public abstract void handleData(BaseResponse<T> response);

    public abstract void handleResponse(BaseResponse<T> response);

}
