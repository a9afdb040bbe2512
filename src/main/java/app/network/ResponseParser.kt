/*
 * Unwraps the server's BaseBean envelope for RxHttp, returning its data on success and turning
 * failures into exceptions.
 */
package app.network

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Type
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

@Parser(name = "Response", wrappers = [BasePagingBean::class])
open class ResponseParser<T : Any> : TypeParser<T> {

    constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        val data: BaseBean<T> = response.convertTo(BaseBean::class, *types)
        var t = data.data
        // On failure, or when T is String and data is null, the message takes the place of data;
        // for example, a successful String response with null data returns its message.
        if (!data.isSuccess || (t == null && types[0] == String::class.java)) {
            @Suppress("UNCHECKED_CAST")
            t = data.message as T?
        }
        if (data.isSuccess && t != null) {
            return t
        }

        // An invalid token also opens the login screen, clearing the activities above it, before
        // the exception below is thrown.
        if (data.isTokenInvalid) {
            ARouter.getInstance().build("/app/entrance/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
        if (data.isSuccess) throw EmptyResultException(data.message)
        throw ParseException(data.code.toString(), data.message, response)
    }
}
