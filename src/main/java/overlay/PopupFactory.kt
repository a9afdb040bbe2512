/*
 * Gives the XPopup builder a second name, PopupFactory.PopupBuilder, left open so screens can
 * subclass it.
 */
package overlay

import android.content.Context

/** The app's builder of popups, under the name some screens import: the popup library's (XPopup) builder. */
object PopupFactory {
    open class PopupBuilder(context: Context) : com.lxj.xpopup.XPopup.Builder(context)
}
