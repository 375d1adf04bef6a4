/*
 * Holds one labelled watermark field: a key, its text value, a value type, and editable, hidable
 * and shown flags.
 */
package com.quanetra.yddksyxjpk.model

data class Option(
    var editable: Boolean = true,
    var hidable: Boolean = true,
    var isShow: Boolean = true,
    val key: String,
    var value: String = "",
    var valueType: String = TYPE_TEXT
) {
    companion object {
        const val TYPE_TEXT = "TYPE_TEXT"
        const val TYPE_IMAGE = "TYPE_IMAGE"
    }
}
