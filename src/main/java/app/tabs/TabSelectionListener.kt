/*
 * Callback pair reporting which tab position gained or lost selection.
 */
package app.tabs

interface TabSelectionListener {
    fun onTabSelected(position: Int)
    fun onTabUnselected(position: Int)
}
