// Stand-in for the Qiyu customer-service SDK's NotificationExtraTypeEnum: what a notification tap
// hands to the entrance activity.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR
}
