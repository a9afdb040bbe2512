// Stand-in for the JPush SDK's CustomMessage: an in-app ("custom") push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    /** JSON text the sender attached to the message. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
