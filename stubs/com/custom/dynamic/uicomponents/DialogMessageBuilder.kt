// Stand-in for the UI library com.custom.dynamic.uicomponents: builds a dialog message, one line
// per part, with web addresses in it made into links.
package com.custom.dynamic.uicomponents

import android.text.SpannableStringBuilder
import android.text.util.Linkify

class DialogMessageBuilder private constructor() {

    private val text = SpannableStringBuilder()

    fun addMessageWithLink(message: CharSequence): DialogMessageBuilder {
        if (text.isNotEmpty()) text.append("\n")
        text.append(message)
        return this
    }

    fun build(): CharSequence = SpannableStringBuilder(text).also { Linkify.addLinks(it, Linkify.WEB_URLS) }

    companion object {
        @JvmStatic
        fun create() = DialogMessageBuilder()
    }
}
