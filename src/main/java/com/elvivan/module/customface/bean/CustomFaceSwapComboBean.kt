/*
 * Mutable holder filled from the server reply; any field the reply omits keeps the default shown
 * here.
 */
package com.elvivan.module.customface.bean

/**
 * A package of custom-template uploads offered for sale (goods/getTemplateTc); [id] is the goods id
 * the order requests send.
 */
class CustomFaceSwapComboBean {
    var id: Long = 0
    var name: String? = null
    var num: Int = 0
    var salesprice: Double = 0.0
    var tag: String? = null
}
