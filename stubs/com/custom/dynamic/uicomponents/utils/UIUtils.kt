// Stand-in for the UI library com.custom.dynamic.uicomponents: small view helpers.
package com.custom.dynamic.uicomponents.utils

import android.view.View

object UIUtils {
    @JvmStatic
    fun setViewVisibility(view: View, visibility: Int) {
        if (view.visibility != visibility) view.visibility = visibility
    }
}
