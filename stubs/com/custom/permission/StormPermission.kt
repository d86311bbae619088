// Stand-in for the permission library com.custom.permission: a request chain. Held permissions
// call onGranted; otherwise the persuade dialog (if any) shows, its confirm opens the system screen
// for the permission (or asks for the runtime ones) and its cancel calls onDenied.
package com.custom.permission

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.custom.permission.action.PermissionAction
import com.custom.permission.action.PersuadeAction
import com.custom.permission.option.PermissionRationaleOption
import com.custom.permission.utils.PermissionUtil

class StormPermission private constructor(private val activity: FragmentActivity) {

    private val permissions = ArrayList<String>()
    private var persuadeAction: PersuadeAction<List<String>>? = null
    private var grantedAction: PermissionAction<List<String>>? = null
    private var deniedAction: PermissionAction<List<String>>? = null

    /** Only NONE is offered: no rationale shows before the request. */
    fun rationaleOption(option: PermissionRationaleOption) = this

    fun permission(vararg permissions: String) = apply { this.permissions.addAll(permissions) }

    fun permission(service: Class<out AccessibilityService>) = apply { permissions.add(service.name) }

    /** No persuade page exists here; a request shows at most the persuade dialog. */
    fun withPersuadePage(show: Boolean) = this

    /** No built-in persuade dialog exists here; only a custom one shows. */
    fun withPersuadeDialog(show: Boolean) = this

    fun withCustomPersuadeDialog(action: PersuadeAction<List<String>>) = apply { persuadeAction = action }

    fun onGranted(action: PermissionAction<List<String>>) = apply { grantedAction = action }

    fun onDenied(action: PermissionAction<List<String>>) = apply { deniedAction = action }

    fun request() {
        val missing = permissions.filterNot(::isGranted)
        if (missing.isEmpty()) {
            grantedAction?.onAction(permissions)
            return
        }
        val dialog = persuadeAction?.showPersuade(missing)
        if (dialog == null) {
            openSystemScreen(missing)
            return
        }
        dialog.setConfirmAction { openSystemScreen(missing) }
            .setCancelAction { deniedAction?.onAction(missing) }
            .show(activity.supportFragmentManager, "persuade")
    }

    private fun isGranted(key: String): Boolean = when (key) {
        "OVERLAY" -> PermissionUtil.isOverlayEnable(activity)
        "USAGE_ACCESS_SETTINGS" -> PermissionUtil.isUsageStatsEnable(activity)
        "NOTIFICATION_LISTENER" -> PermissionUtil.isNotificationServiceEnable(activity)
        "LOCK_SCREEN" -> PermissionUtil.canShowLockView(activity)
        "OPS" -> PermissionUtil.isOpsEnabled(activity)
        ACCESSIBILITY -> Settings.Secure.getString(activity.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            .orEmpty().contains(activity.packageName)
        else -> runtimePermissions(key).all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun openSystemScreen(missing: List<String>) {
        val packageUri = Uri.fromParts("package", activity.packageName, null)
        val screen = missing.firstNotNullOfOrNull { key ->
            when (key) {
                "OVERLAY" -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)
                "USAGE_ACCESS_SETTINGS" -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                "NOTIFICATION_LISTENER" -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                ACCESSIBILITY -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                "LOCK_SCREEN", "OPS" -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
                else -> null
            }
        }
        if (screen != null) {
            activity.startActivity(screen)
        } else {
            ActivityCompat.requestPermissions(activity, missing.flatMap(::runtimePermissions).toTypedArray(), 0)
        }
    }

    private fun runtimePermissions(key: String): List<String> =
        if (key == "STORAGE") {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            listOf(key)
        }

    companion object {
        private val ACCESSIBILITY = AccessibilityService::class.java.name

        @JvmStatic
        fun with(activity: FragmentActivity) = StormPermission(activity)
    }
}
