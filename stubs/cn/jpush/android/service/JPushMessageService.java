// Stand-in for the JPush SDK's JPushMessageService: the service an app subclasses to receive
// push callbacks. No push server is reached here: a message arrives as the push service would hand
// it over, by starting the app's subclass (declared in the manifest) with ACTION_MESSAGE and the
// message's fields as extras; onStartCommand turns them into a CustomMessage for onMessage. The
// other hooks do nothing by default, as the app overrides only the ones it needs.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageService extends Service {
    /** The action the push service starts the receiver with; extras: message_id, title, message, content_type, extra. */
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.SERVICE_MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGE.equals(intent.getAction())) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra("message_id");
            message.title = intent.getStringExtra("title");
            message.message = intent.getStringExtra("message");
            message.contentType = intent.getStringExtra("content_type");
            message.extra = intent.getStringExtra("extra");
            onMessage(this, message);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Never called here, since nothing delivers alias results or notification events; only
     * onMessage receives input, through onStartCommand.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
}
