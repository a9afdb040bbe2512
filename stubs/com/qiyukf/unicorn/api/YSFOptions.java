// Stand-in for the Qiyu customer-service SDK's YSFOptions.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UnicornGifImageLoader gifImageLoader;
}
