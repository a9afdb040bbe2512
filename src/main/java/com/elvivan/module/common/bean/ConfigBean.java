package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/** The app configuration from Preloadads/appConfig; stored whole by MMKVUtil.saveAppConfig. */
@Keep
public class ConfigBean {
}
