/*
 * Contract for an object that can hand out a View, possibly null.
 */
package app.cache2

import android.view.View

interface ViewProvider {

    fun getView(): View?
}
