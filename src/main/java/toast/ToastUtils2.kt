/*
 * All the public names share one private method and differ only in duration: long for showLong and
 * short otherwise. Each toast is shown on the main thread with the application context, so these
 * can be called from any thread.
 */
package toast

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/** Shows a toast with the given text on the main thread; empty text shows nothing. */
object ToastUtils2 {
    private fun toast(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), text, duration).show() }
    }

    @JvmStatic fun show(text: CharSequence?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showShort(text: CharSequence?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showToast(text: CharSequence?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showError(text: CharSequence?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showLong(text: CharSequence?) = toast(text, Toast.LENGTH_LONG)
}
