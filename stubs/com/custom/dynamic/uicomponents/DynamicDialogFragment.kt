// Stand-in for the UI library com.custom.dynamic.uicomponents: a title and message dialog with a
// confirm and a cancel action.
package com.custom.dynamic.uicomponents

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class DynamicDialogFragment : DialogFragment() {

    var title: CharSequence? = null
    var message: CharSequence? = null
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    fun setConfirmAction(action: () -> Unit) = apply { confirmAction = action }

    fun setCancelAction(action: () -> Unit) = apply { cancelAction = action }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("去开启") { _, _ -> confirmAction?.invoke() }
            .setNegativeButton("取消") { _, _ -> cancelAction?.invoke() }
            .create()
}
