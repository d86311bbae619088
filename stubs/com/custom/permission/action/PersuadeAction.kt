// Stand-in for the permission library com.custom.permission: makes the dialog that asks the user
// to allow the missing permissions.
package com.custom.permission.action

import com.custom.dynamic.uicomponents.DynamicDialogFragment

interface PersuadeAction<T> {
    fun showPersuade(data: T): DynamicDialogFragment
}
