/*
 * Exercises MainActivity under Robolectric: tab selection with its icons, colours, toolbar and
 * click event; the drawer's links; the font dialog's snapping and the joke text size; startup
 * handling of listener access; and the daily first-start stamps. Tests that need no jokes point
 * HttpClient at a port where nothing listens, so the jokes request fails quickly instead of
 * waiting on a server.
 */
package com.dravelix.dzb.ui

import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.basecb.cblibrary.activity.CbWebViewActivity
import com.basecb.cblibrary.cache.MmkvDefaultUtil
import com.dravelix.dzb.JokesServer
import com.dravelix.dzb.R
import com.dravelix.dzb.model.viewmodel.main.MainActViewModel
import com.dravelix.dzb.service.NotificationCleanListener
import com.dravelix.dzb.ui.activity.setting.FeedbackActivity
import com.dravelix.dzb.ui.fragment.HahaFragment
import com.dravelix.dzb.utils.NotificationUtil
import com.dravelix.dzb.utils.isToday
import com.dravelix.dzb.notificationAccess
import com.dravelix.dzb.syncClock
import com.dravelix.dzb.waitUntil
import com.dravelix.dzb.widget.dialog.FontSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so each test gets a resumed
     * activity that is showing.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun selectingATabSwapsIconAndColourTracksItAndHidesToolbarOnTabs4To6() {
        JokesServer.useNone()
        val main = start()
        val tabs = main.binding.mainContent.tabLayout
        // Robolectric's shadow records which resource a drawable was created from, and that id is
        // what gets compared.
        fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.tabIcon).drawable).createdFromResId
        fun colour(i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tabText).currentTextColor
        // Tab 0 uses the tab3 icons and tab 3 the tab6 ones, so the icon names run three ahead of
        // the tab index.
        assertEquals(R.mipmap.tab3_select_icon, icon(0))
        assertEquals(R.mipmap.tab6_unselect_icon, icon(3))

        // Clearing the log first makes the tab click's event the single line under "Bi".
        ShadowLog.clear()
        tabs.getTabAt(1)!!.select()
        assertEquals(R.mipmap.tab4_select_icon, icon(1))
        assertEquals(ContextCompat.getColor(main, R.color.black_222222), colour(1))
        assertEquals(R.mipmap.tab3_unselect_icon, icon(0))
        assertEquals(ContextCompat.getColor(main, R.color.font_gray), colour(0))
        assertEquals(View.GONE, main.getMToolbar().visibility)
        val event = ShadowLog.getLogsForTag("Bi").single().msg
        // The event is passed as the failure message, so a mismatch prints what was actually
        // logged.
        assertTrue(event, event.startsWith("app_click ") && event.contains("\"element\":\"安全中心\""))

        // Tab 3 hides the toolbar as tab 1 does, and going back to tab 0 shows it again.
        tabs.getTabAt(3)!!.select()
        assertEquals(View.GONE, main.getMToolbar().visibility)
        tabs.getTabAt(0)!!.select()
        assertEquals(View.VISIBLE, main.getMToolbar().visibility)
    }

    @Test
    fun drawerOpensPolicyPagesFeedbackAndSettingsAndBackFinishes() {
        JokesServer.useNone()
        val main = start()
        main.binding.mainContent.toolbarBack.performClick()
        repeat(60) { // frames: Robolectric draws none, so the drawer's slide is stepped here
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            main.binding.drawerLayout.computeScroll()
        }
        // Sixty steps of 16 ms give the drawer about 960 ms of slide before it is checked.
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        val nav = main.binding.navHeaderMain
        // Each drawer item is expected to open the shared web page activity with its asset page
        // and a matching action bar title.
        for ((item, file, title) in listOf(
            Triple(nav.navAgreement, "user.html", "用户协议"),
            Triple(nav.navPrivacy, "privacy.html", "隐私权政策"),
            Triple(nav.navRights, "right.html", "权益服务协议")
        )) {
            item.performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only its own item's launch.
            val web = shadowOf(main).nextStartedActivity
            assertEquals(CbWebViewActivity::class.java.name, web.component!!.className)
            assertEquals("file:///android_asset/$file", web.getStringExtra(CbWebViewActivity.EXTRA_URL))
            val page = Robolectric.buildActivity(CbWebViewActivity::class.java, web).setup().get()
            assertEquals(title, page.supportActionBar!!.title)
            assertTrue(page.supportActionBar!!.isShowing)
        }
        nav.navFeedback.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        nav.permissionSetting.performClick()
        val settings = shadowOf(main).nextStartedActivity
        // The permission item is expected to open the system's app details page for this package,
        // given as a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.dravelix.dzb", settings.dataString)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun releasingTheFontSeekBarSnapsItAndSizesTheJokes() {
        // This test needs real rows, so it uses the running jokes server and waits until the list
        // is filled.
        JokesServer.use()
        val main = start()
        val jokes = main.supportFragmentManager.fragments.filterIsInstance<HahaFragment>().single()
        waitUntil { jokes.mList.isNotEmpty() }

        main.binding.mainContent.txtSettingFont.performClick()
        val dialog = ShadowDialog.getLatestDialog() as FontSelectDialog
        val seekBar = dialog.findViewById<SeekBar>(R.id.progress)
        val rows = jokes.binding.hahaLrv
        // Each triple holds a released progress, the progress expected after snapping and the
        // expected joke size in sp: 60 snaps to 50 (20 sp), 90 to 100 (26 sp) and 10 to 0 (16 sp).
        for ((released, snapped, sp) in listOf(Triple(60, 50, 20f), Triple(90, 100, 26f), Triple(10, 0, 16f))) {
            seekBar.progress = released
            // The snap is expected when a touch ends, so the registered listener's
            // onStopTrackingTouch is called directly.
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            assertEquals(snapped, seekBar.progress)
            // The list is laid out again so that its rows carry the new size before child 0 is
            // read.
            layout(rows)
            val content = rows.getChildAt(0).findViewById<TextView>(R.id.content)
            // textSize is in pixels, so the expected sp value is converted with the same display
            // metrics.
            val expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, main.resources.displayMetrics)
            assertEquals(expected, content.textSize, 0.01f)
        }
        dialog.findViewById<View>(R.id.btnYes).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun startupTogglesTheListenerOnlyWhenAccessIsOffAndLoadsTheWhiteList() {
        JokesServer.useNone()
        // syncClock makes the isToday check below compare against the same real time the app used
        // to write the stamp.
        syncClock()
        val app = RuntimeEnvironment.getApplication()
        val listener = ComponentName(app, NotificationCleanListener::class.java)
        // With access withdrawn, startup is expected to toggle the listener, which leaves the
        // component explicitly enabled.
        notificationAccess(false)
        start()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(listener))
        assertTrue("com.android.systemui" in NotificationUtil.whiteList)
        assertTrue(MmkvDefaultUtil.INSTANCES_MMKV.getLong("SP_FIRST_NOTIFICATION").isToday())

        // Resetting to DEFAULT means another toggle would show up as ENABLED, so with access
        // granted the setting is expected to stay DEFAULT.
        app.packageManager.setComponentEnabledSetting(listener, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0)
        notificationAccess(true)
        start()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.packageManager.getComponentEnabledSetting(listener))
    }

    @Test
    fun firstInitRewritesTheStampsOnlyOnTheFirstStartOfADay() {
        syncClock()
        val store = MmkvDefaultUtil.INSTANCES_MMKV
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, so this stamp falls on the previous day.
        val yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        store.putLong("SP_FIRST_TODAY", yesterday)
        store.putLong("SP_FIRST_DEEP_CLEAN", yesterday)
        MainActViewModel().firstInit()
        assertTrue(store.getLong("SP_FIRST_TODAY").isToday())
        assertTrue(store.getLong("SP_FIRST_DEEP_CLEAN").isToday())

        // A stamp of 5 ms after the epoch is not today; keeping it through a second call shows
        // that firstInit leaves the stamps alone once SP_FIRST_TODAY is today.
        store.putLong("SP_FIRST_DEEP_CLEAN", 5)
        MainActViewModel().firstInit()
        assertEquals(5L, store.getLong("SP_FIRST_DEEP_CLEAN"))
    }

    /**
     * Robolectric draws no frames, so the list is measured exactly at its current size and laid
     * out in place, which applies adapter changes to its children.
     */
    private fun layout(view: RecyclerView) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        view.layout(view.left, view.top, view.right, view.bottom)
    }
}
