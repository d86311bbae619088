// Stand-in for the permission library com.custom.permission: the result callback of a request.
package com.custom.permission.action

fun interface PermissionAction<T> {
    fun onAction(data: T)
}
