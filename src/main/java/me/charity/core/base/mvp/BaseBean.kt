package me.charity.core.base.mvp

/**
 * The envelope of every server answer: a code, a message and the data. Code 200 is success;
 * 401 means the token is no longer valid.
 */
open class BaseBean<T> {
    @JvmField var code: Int = 0
    @JvmField var message: String? = null
    @JvmField var data: T? = null

    val isSuccess: Boolean
        get() = code == 200

    val isTokenInvalid: Boolean
        get() = code == 401

    override fun toString(): String = "BaseBean(code=$code, message=$message, data=$data)"
}
