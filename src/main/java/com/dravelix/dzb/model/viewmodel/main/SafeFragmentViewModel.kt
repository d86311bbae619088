/*
 * Builds the security-center list of warning rows for capabilities the app lacks, and starts a
 * StormPermission request for each capability. setListData takes one flag per capability and
 * returns rows only for the disabled ones, in a fixed order, with a header row in front whenever
 * any row exists. Each request method first logs a click event through PageTrackUtils, then builds
 * a request with no rationale, no persuade page and a custom persuade dialog whose message names
 * the missing permission. The granted and denied callbacks are empty, so a request changes no
 * state held here. The class has no fields, so every call builds its list or request from scratch.
 */
package com.dravelix.dzb.model.viewmodel.main

import android.accessibilityservice.AccessibilityService

import androidx.fragment.app.FragmentActivity

import com.custom.dynamic.uicomponents.DialogMessageBuilder
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.permission.StormPermission
import com.custom.permission.action.PermissionAction
import com.custom.permission.action.PersuadeAction
import com.custom.permission.factory.PermissionDialogFactory
import com.custom.permission.option.PermissionRationaleOption
import com.dravelix.dzb.R
import com.dravelix.dzb.bi.track.page.PageClickType
import com.dravelix.dzb.bi.track.page.PageTrackUtils
import com.dravelix.dzb.model.entity.SafeItemEntity
import com.dravelix.dzb.utils.device.DeviceUtil
import com.utils.library.viewmodel.AbstractViewModel

class SafeFragmentViewModel : AbstractViewModel() {

    /**
     * Each flag is true when the capability is already on. Rows are added in this order: lock,
     * storage, usage stats, overlay, notification, background pop-up, and the header is put in
     * front last. Example on a non-Xiaomi device with storageEnable and overlayEnable false and
     * every other flag true: the result is [header, storage row, overlay row], size 3. With every
     * flag true the result is an empty list with no header.
     */
    fun setListData(
        isAssistServiceEnable: Boolean,
        isLockServiceEnable: Boolean,
        storageEnable: Boolean,
        usageStatsEnable: Boolean,
        overlayEnable: Boolean,
        notificationServiceEnable: Boolean,
        opsEnabled: Boolean
    ): List<SafeItemEntity> {
        // A fresh list on each call, so rows never pile up across calls.
        val list: MutableList<SafeItemEntity> = mutableListOf()
        // The lock row needs both a Xiaomi device and a false isLockServiceEnable. On other
        // devices that flag has no effect.
        if (DeviceUtil.isXiaomi()) {
            if (!isLockServiceEnable) {
                // Item rows pass an empty first argument and set itemTitle by name. The header row
                // below passes its text in that first slot and sets only itemLayoutId.
                val itemEntity1 = SafeItemEntity(
                    "",
                    itemTitle = "锁屏保护失效",
                    itemContent = "需开启应用锁屏权限保护隐私",
                    itemImageRes = R.mipmap.safe_item_lock_icon,
                    itemLayoutId = R.layout.security_entry_item_view_layout,
                    itemActionText = "去开启"
                )
                list.add(itemEntity1)
            }
        }
        // From here on, every row shares the same item layout and button text and differs only in
        // itemTitle, itemContent and itemImageRes.
        if (!storageEnable) {
            val itemEntity2 = SafeItemEntity(
                "",
                itemTitle = "图片存储失效",
                itemContent = "需开启存储权限",
                itemImageRes = R.mipmap.safe_item_pic_icon,
                itemLayoutId = R.layout.security_entry_item_view_layout,
                itemActionText = "去开启"
            )
            list.add(itemEntity2)
        }
        // This row's text matches the request sent by requestUsePermission.
        if (!usageStatsEnable) {
            val itemEntity2 = SafeItemEntity(
                "",
                itemTitle = "应用安全防护失效",
                itemContent = "需开启应用使用情况",
                itemImageRes = R.mipmap.safe_item_use_icon,
                itemLayoutId = R.layout.security_entry_item_view_layout,
                itemActionText = "去开启"
            )
            list.add(itemEntity2)
        }
        // This row's text matches the request sent by requestOverrPermission.
        if (!overlayEnable) {
            val itemEntity3 = SafeItemEntity(
                "",
                itemTitle = "风险拦截失效",
                itemContent = "需开启显示在其他上层权限",
                itemImageRes = R.mipmap.safe_item_overr_icon,
                itemLayoutId = R.layout.security_entry_item_view_layout,
                itemActionText = "去开启"
            )
            list.add(itemEntity3)
        }
        // This row's text matches the request sent by requestNotifiPermission.
        if (!notificationServiceEnable) {
            val itemEntity4 = SafeItemEntity(
                "",
                itemTitle = "通知栏清理失效",
                itemContent = "需要开启通知栏使用权限",
                itemImageRes = R.mipmap.safe_item_notifi_icon,
                itemLayoutId = R.layout.security_entry_item_view_layout,
                itemActionText = "去开启"
            )
            list.add(itemEntity4)
        }
        // Uses the permission library's DeviceUtil, written out in full because the app's own
        // DeviceUtil is imported under the same simple name. The row appears only when that check
        // passes and opsEnabled is false.
        if (com.custom.permission.utils.DeviceUtil.isOpsManufacturer() && !opsEnabled) {
            val itemEntity5 = SafeItemEntity(
                "",
                itemTitle = "优化提醒失效",
                itemContent = "需开启后台弹出权限",
                itemImageRes = R.mipmap.safe_item_speed_icon,
                itemLayoutId = R.layout.security_entry_item_view_layout,
                itemActionText = "去开启"
            )
            list.add(itemEntity5)
        }
        // The header is inserted at index 0 after all items are added, which shifts the items down
        // by one. The size check keeps a fully enabled state from showing a lone header.
        if (list.size > 0) {
            list.add(
                0, SafeItemEntity(
                    "建议修复",
                    itemLayoutId = R.layout.security_entry_title_view_layout
                )
            )
        }
        return list
    }

    /**
     * Requests the accessibility service by its class, not by a string key like the other methods.
     * The tracking call comes before the request is built, so the click is logged whatever the
     * outcome.
     */
    fun requestAppUsePermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启无障碍权限按钮"
        )
        // Chain setup: no rationale step and no persuade page, but a custom persuade dialog.
        // Nothing happens until request() at the end of the chain is called.
        StormPermission.with(activity)
            .permission(AccessibilityService::class.java)
            .rationaleOption(PermissionRationaleOption.NONE)
            .withPersuadePage(false)
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                // The list of permission names passed in is not used. The dialog always shows the
                // fixed title resource and the message below.
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少其他应用使用情况权限。无法正常开启该功能")
                    )
                }
            })
            .onGranted(object : PermissionAction<List<String>> {
                // Granting triggers nothing here, so a caller that wants the list to change must
                // call setListData again with new flags.
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }

    /**
     * Same flow as requestAppUsePermission, but the permission is named by the string key
     * "LOCK_SCREEN", which the library resolves. This matches the Xiaomi-only lock row.
     */
    fun requestLockPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启锁屏显示权限按钮"
        )
        // Only the permission key, the tracking label and the dialog message differ from the other
        // request methods.
        StormPermission.with(activity)
            .permission("LOCK_SCREEN")
            .rationaleOption(PermissionRationaleOption.NONE)
            .withPersuadePage(false)
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少锁屏权限。无法正常开启该功能")
                    )
                }
            })
            .onGranted(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }

    /**
     * Requests the "STORAGE" key for the storage row. Here rationaleOption comes before permission
     * and withPersuadePage comes after the dialog, unlike the other methods. The options set are
     * still the same.
     */
    fun requestStorePermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启存储权限按钮"
        )
        // The persuade dialog is set before withPersuadePage(false) in this chain. Both are
        // configured before request(), as in the other methods.
        StormPermission.with(activity)
            .rationaleOption(PermissionRationaleOption.NONE)
            .permission("STORAGE")
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少存储权限。无法正常开启该功能")
                    )
                }
            })
            .withPersuadePage(false)
            .onGranted(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }

    /**
     * Requests the "USAGE_ACCESS_SETTINGS" key for the usage-stats row, with the same
     * tracking-then-request order as the other methods.
     */
    fun requestUsePermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启应用信息权限按钮"
        )
        StormPermission.with(activity)
            .rationaleOption(PermissionRationaleOption.NONE)
            .permission("USAGE_ACCESS_SETTINGS")
            .withPersuadePage(false)
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                // The dialog message names the usage-access permission, matching the key requested
                // above.
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少应用使用情况访问权限。无法正常开启该功能")
                    )
                }
            })
            .onGranted(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }

    /**
     * Requests the "OVERLAY" key for the row about drawing over other apps.
     */
    fun requestOverrPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启悬浮窗权限按钮"
        )
        StormPermission.with(activity)
            .rationaleOption(PermissionRationaleOption.NONE)
            .permission("OVERLAY")
            .withPersuadePage(false)
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                // The dialog message names the draw-over-other-apps permission, matching the key
                // requested above.
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少其他应用上层显示权限。无法正常开启该功能")
                    )
                }
            })
            .onGranted(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }

    /**
     * Requests the "NOTIFICATION_LISTENER" key for the notification-bar row.
     */
    fun requestNotifiPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启使用通知权限按钮"
        )
        StormPermission.with(activity)
            .rationaleOption(PermissionRationaleOption.NONE)
            .permission("NOTIFICATION_LISTENER")
            .withPersuadePage(false)
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                // The dialog message names the notification-bar permission, matching the key
                // requested above.
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少通知栏使用权限。无法正常开启该功能")
                    )
                }
            })
            .onGranted(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }

    /**
     * Requests the "OPS" key for the background pop-up row. In setListData, that row appears only
     * on devices where the library's isOpsManufacturer() returns true.
     */
    fun requestOutPermission(activity: FragmentActivity) {
        PageTrackUtils.trackElement(
            activity,
            PageClickType.APP_CLICK.eventName,
            "安全中心开启后台弹出权限按钮"
        )
        StormPermission.with(activity)
            .rationaleOption(PermissionRationaleOption.NONE)
            .permission("OPS")
            .withPersuadePage(false)
            .withCustomPersuadeDialog(object : PersuadeAction<List<String>> {
                // The dialog message names the background pop-up permission, matching the key
                // requested above.
                override fun showPersuade(data: List<String>): DynamicDialogFragment {
                    return PermissionDialogFactory.createPersuadeDialog(
                        context = activity,
                        titleRes = R.string.permission_request_dialog_title,
                        message = DialogMessageBuilder.create()
                            .addMessageWithLink("缺少后台弹出界面权限。无法正常开启该功能")
                    )
                }
            })
            .onGranted(object : PermissionAction<List<String>> {
                // As in every request method here, the granted and denied callbacks do nothing,
                // and the caller gets no result back from this method.
                override fun onAction(data: List<String>) {
                }

            })
            .onDenied(object : PermissionAction<List<String>> {
                override fun onAction(data: List<String>) {

                }

            })
            .request()
    }
}
