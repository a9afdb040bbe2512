/*
 * Gson fills the fields; a missing code stays 0, so such an answer is neither a success nor an
 * invalid token.
 */
package me.charity.core.base.mvp

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every server answer: a code, a message ("msg") and the data. Code 1 is success;
 * -9 means the token is no longer valid.
 */
open class BaseBean<T> {
    @JvmField var code: Int = 0
    @SerializedName("msg") @JvmField var message: String? = null
    @JvmField var data: T? = null

    val isSuccess: Boolean
        get() = code == 1

    val isTokenInvalid: Boolean
        get() = code == -9

    override fun toString(): String = "BaseBean(code=$code, message=$message, data=$data)"
}
