/*
 * Holds a reply envelope: a numeric code, the msg, message and enMsg texts, an error number and a
 * typed data payload. Fields are public and also reachable through plain accessors; toString
 * prints every field.
 */
package app.net.response;

public class BaseResponse<T> {
    /**
     * Starts at -1, the value ApiCallback sets on its error fallbacks, so an envelope whose code
     * is never set reads the same way.
     */
    public int code = -1;
    public String msg;
    public String enMsg;
    public T data;
    public String message;
    public int errNo;

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrNo(int errNo) {
        this.errNo = errNo;
    }

    public String getEnMsg() {
        return enMsg;
    }

    public String getMsg() {
        return msg;
    }

    public int getErrNo() {
        return errNo;
    }

    public void setEnMsg(String enMsg) {
        this.enMsg = enMsg;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Fields print in declaration order except data, which comes last so a long payload trails
        // the status fields.
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", enMsg='" + enMsg + '\'' +
                ", message='" + message + '\'' +
                ", errNo=" + errNo +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setData(T data) {
        this.data = data;
    }
}
