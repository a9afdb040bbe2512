/*
 * Copies the three known keys of the SDK's map into fields, then scans result for the code pairs;
 * a null map leaves every field empty.
 */
package alipay

import android.text.TextUtils

/**
 * Alipay SDK result map (resultStatus, result, memo); with removeBrackets the result's
 * result_code and auth_code (auth results) are read out of it.
 */
class AliPayResult(rawResult: Map<String, String>?, removeBrackets: Boolean = false) {
    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""
    var resultCode: String = ""
    var authCode: String = ""

    init {
        if (rawResult != null) {
            // Other keys are ignored, and a null value reads as empty text.
            for ((key, value) in rawResult) {
                when {
                    TextUtils.equals(key, "resultStatus") -> resultStatus = value ?: ""
                    TextUtils.equals(key, "result") -> result = value ?: ""
                    TextUtils.equals(key, "memo") -> memo = value ?: ""
                }
            }
            // result is split on &: for a=1&result_code="200", resultCode becomes 200 with
            // removeBrackets and keeps its quotes without it; a repeated key keeps its last value.
            for (part in result.split("&")) {
                if (part.startsWith("result_code=")) resultCode = valueOf(part.substring(12), removeBrackets)
                if (part.startsWith("auth_code=")) authCode = valueOf(part.substring(10), removeBrackets)
            }
        }
    }

    /**
     * Strips one pair of surrounding double quotes; a lone quote character is kept, since its
     * length is 1.
     */
    private fun valueOf(value: String, removeBrackets: Boolean): String =
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length >= 2) value.substring(1, value.length - 1) else value

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
