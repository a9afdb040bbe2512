package model.display;

/**
 * 状态记录类 - 用于记录操作状态信息
 */
public class StatusRecord {
    // 状态代码
    public int status;
    // 错误消息
    public String message;
    // 错误代码
    public int errorCode;

    /**
     * 获取状态代码
     * @return 状态代码
     */
    public int getStatus() {
        // The fields are public, so they can change without these setters. An unset status or
        // errorCode reads as 0.
        return status;
    }

    /**
     * 设置状态代码
     * @param status 状态代码
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置错误代码
     * @param errorCode 错误代码
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 获取错误消息
     * @return 错误消息
     */
    public String getMessage() {
        // Null until set.
        return message;
    }

    /**
     * 设置错误消息
     * @param message 错误消息
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 获取错误代码
     * @return 错误代码
     */
    public int getErrorCode() {
        return errorCode;
    }
}
