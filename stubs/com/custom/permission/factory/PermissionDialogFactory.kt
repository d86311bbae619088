// Stand-in for the permission library com.custom.permission: the persuade dialog it offers.
package com.custom.permission.factory

import android.content.Context
import com.custom.dynamic.uicomponents.DialogMessageBuilder
import com.custom.dynamic.uicomponents.DynamicDialogFragment

object PermissionDialogFactory {
    @JvmStatic
    fun createPersuadeDialog(context: Context, titleRes: Int, message: DialogMessageBuilder) =
        DynamicDialogFragment().apply {
            title = context.getString(titleRes)
            this.message = message.build()
        }
}
