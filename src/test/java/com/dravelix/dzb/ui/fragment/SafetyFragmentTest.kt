/*
 * Tests the safety tab (index 1). It shows one header row followed by a row per missing
 * permission, a count of those rows and a reminder text. Tapping a row opens a permission request
 * dialog whose positive button either asks for a runtime permission or starts a system settings
 * screen. With every check granted, the list must be empty and the approval icon shown.
 * SafeFragmentViewModel.setListData is also called directly, including the rows that only appear
 * once Build.MANUFACTURER is Xiaomi.
 */
package com.dravelix.dzb.ui.fragment

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravelix.dzb.JokesServer
import com.dravelix.dzb.R
import com.dravelix.dzb.adapter.SafeEntryAdapter
import com.dravelix.dzb.model.entity.SafeItemEntity
import com.dravelix.dzb.model.viewmodel.main.SafeFragmentViewModel
import com.dravelix.dzb.notificationAccess
import com.dravelix.dzb.ui.MainActivity
import com.syrozo.xydazsrj.ui.fragment.SafetyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SafetyFragmentTest {

    /**
     * This is the text used in assertions: itemTitle, or safeTitle where itemTitle is empty.
     * Header rows and permission rows can then be compared in one list.
     */
    private val SafeItemEntity.text get() = itemTitle.ifEmpty { safeTitle }

    private fun openSafetyTab(): Pair<MainActivity, SafetyFragment> {
        JokesServer.useNone()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainContent.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        return main to main.supportFragmentManager.fragments.filterIsInstance<SafetyFragment>().single()
    }

    @Test
    fun listsARowPerMissingPermissionAndEachTapAsksThenOpensItsScreen() {
        notificationAccess(false)
        val (main, fragment) = openSafetyTab()
        val adapter = fragment.binding.recyclerView.adapter as SafeEntryAdapter
        val rows = (0 until adapter.itemCount).map { adapter.getItem(it).text }
        assertEquals(listOf("建议修复", "图片存储失效", "风险拦截失效", "通知栏清理失效"), rows)
        // The adapter holds four items but the count reads 3, so the header row is not counted.
        assertEquals("3", fragment.binding.riskCountText.text.toString())
        assertEquals(main.getString(R.string.permission_lost), fragment.binding.riskRemind.text.toString())

        // Screens pair with adapter positions 1 to 3. Position 0 is the header and is never
        // tapped. The null for position 1 stands for the storage row, which makes a runtime
        // request instead of starting a screen.
        val screens = listOf(null, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        for ((position, screen) in (1..3).zip(screens)) {
            fragment.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Idling lets the click's dialog be shown before the latest dialog is read.
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
            assertEquals(main.getString(R.string.permission_request_dialog_title), title)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling again lets the permission request or activity start that follows the positive
            // button be recorded.
            ShadowLooper.idleMainLooper()
            if (screen == null) {
                val asked = shadowOf(main).lastRequestedPermission.requestedPermissions
                assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in asked)
            } else {
                // nextStartedActivity removes the intent it returns, so each pass only sees the
                // screen its own tap started.
                assertEquals(screen, shadowOf(main).nextStartedActivity.action)
            }
        }
    }

    @Test
    fun theUsageRowCanBeGrantedAsTheAppAsksForUsageStats() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        assertTrue(Manifest.permission.PACKAGE_USAGE_STATS in info.requestedPermissions!!)
    }

    @Test
    fun allGrantedShowsNoRowsAndTheApproval() {
        val app = RuntimeEnvironment.getApplication()
        // Every check the tab makes is satisfied here: storage runtime permissions, overlay,
        // notification access, and the usage stats app-op set to MODE_ALLOWED for this uid and
        // package.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(true)
        notificationAccess(true)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

        val (main, fragment) = openSafetyTab()
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)
        assertEquals(main.getString(R.string.permission_great), fragment.binding.riskRemind.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.riskZanIcon.visibility)
        assertEquals(View.GONE, fragment.binding.riskCountText.visibility)
    }

    @Test
    fun setListDataGivesOneRowPerFalseFlagAfterAHeader() {
        val viewModel = SafeFragmentViewModel()
        // The second and seventh flags are false here, yet the list is empty: under the default
        // manufacturer they give no row, so no header appears either. A false fourth flag gives
        // the header plus one row.
        assertEquals(emptyList<SafeItemEntity>(), viewModel.setListData(true, false, true, true, true, true, false))
        assertEquals(
            listOf("建议修复", "应用安全防护失效"),
            viewModel.setListData(true, true, true, false, true, true, true).map { it.text }
        )

        // The manufacturer stays changed for the rest of this test. The same flags as in the first
        // call now give the header and two rows.
        ShadowBuild.setManufacturer("Xiaomi")
        val rows = viewModel.setListData(true, false, true, true, true, true, false)
        assertEquals(listOf("建议修复", "锁屏保护失效", "优化提醒失效"), rows.map { it.text })
        // The header uses the title layout as its item type. Row 1 carries the lock icon and row 2
        // carries the action text.
        assertEquals(R.layout.security_entry_title_view_layout, rows[0].getItemType())
        assertEquals(R.mipmap.safe_item_lock_icon, rows[1].itemImageRes)
        assertEquals("去开启", rows[2].itemActionText)
    }
}
