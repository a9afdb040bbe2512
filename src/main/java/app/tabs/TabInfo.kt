/*
 * Describes a tab's title and optional left and right icon URLs with default getters.
 */
package app.tabs

interface TabInfo {

    val tabTitle: String?
    val tabLeftIconUrl: String? get() = ""
    val tabRightIconUrl: String? get() = ""
}
