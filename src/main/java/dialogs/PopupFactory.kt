/*
 * Holds an open Builder that adds nothing to XPopup's builder, so app code can subclass it.
 */
package dialogs

import android.content.Context

/** The app's entry point to its popups: a builder over the popup library's (XPopup) builder. */
object PopupFactory {
    open class Builder(context: Context) : com.lxj.xpopup.XPopup.Builder(context)
}
