/*
 * Replaces the stored user through MMKVUtil.saveUserInfo and, only when the user is null, also
 * empties the token in AppPreferences, so a non-null user keeps the current token.
 */
package com.elvivan.module.common.util

import app.network.AppPreferences
import com.elvivan.module.common.bean.UserInfoBean

/** The stored login: replaced by [user] (null = signed out, token dropped). */
object LoginInfoUtils {
    @JvmStatic
    fun clearLoginInfo(user: UserInfoBean?) {
        MMKVUtil.saveUserInfo(user)
        if (user == null) AppPreferences.userToken = ""
    }
}
