/*
 * Describes a tab's title and drawable resources for its normal and selected icons.
 */
package app.tabs

import androidx.annotation.DrawableRes

interface TabIconResources {

    val tabTitle: String?

    @get:DrawableRes
    val normalIconRes: Int

    @get:DrawableRes
    val selectedIconRes: Int
}
