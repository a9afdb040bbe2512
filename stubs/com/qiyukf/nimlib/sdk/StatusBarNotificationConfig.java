// Stand-in for the Qiyu customer-service SDK's StatusBarNotificationConfig.
package com.qiyukf.nimlib.sdk;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public Class<? extends android.app.Activity> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
}
