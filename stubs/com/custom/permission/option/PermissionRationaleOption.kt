// Stand-in for the permission library com.custom.permission: whether a rationale shows first.
package com.custom.permission.option

enum class PermissionRationaleOption {
    NONE
}
