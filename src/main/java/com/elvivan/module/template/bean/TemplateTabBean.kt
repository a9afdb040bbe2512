/*
 * Holds a tab's id and its display name, which default to 0 and the empty string.
 */
package com.elvivan.module.template.bean

/** A template category tab (Qytemplate/categoryList, Qytemplate/videocategoryList). */
class TemplateTabBean {
    var id: Long = 0
    var name: String = ""
}
