// Stand-in for the base library com.utils.library: colour lookup and a fragment's progress dialog.
package com.utils.library.utils

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

private val progressDialogs = WeakHashMap<Fragment, Dialog>()

fun ktxGetColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun showProgressLoadDialog(fragment: Fragment) {
    progressDialogs.getOrPut(fragment) {
        Dialog(fragment.requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }.show()
}

fun dismissProgressloadDialog(fragment: Fragment) {
    progressDialogs.remove(fragment)?.dismiss()
}
