// Stand-in for the JPush SDK's JPushMessageService: the service an app subclasses to receive
// push callbacks. Nothing calls these here since no push server is reached; the hooks do nothing
// by default, as the app overrides only the ones it needs.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
}
