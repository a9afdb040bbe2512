/*
 * Builder adds nothing to the library builder; being open, it can be subclassed.
 */
package popup

import android.content.Context

/** The app's entry point to its popups: builders over the popup library's (XPopup) builder. */
object PopupFactory {
    open class Builder(context: Context) : com.lxj.xpopup.XPopup.Builder(context)
}
