/*
 * Tests the daily check-in cards on MainActivity's fourth tab (index 3). A tap raises that card's
 * count by one, swaps in the check icon and disables the button, while other cards stay at zero.
 * The count and the disabled state must also show again when a new activity opens the tab. Each
 * test starts with no jokes server and calls syncClock first.
 */
package com.dravelix.dzb.ui.fragment

import com.basecb.cblibrary.cache.MmkvDefaultUtil
import com.dravelix.dzb.JokesServer
import com.dravelix.dzb.R
import com.dravelix.dzb.syncClock
import com.dravelix.dzb.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordLifeFragmentTest {

    @Before
    fun setUp() {
        JokesServer.useNone()
        syncClock()
    }

    private fun open(): RecordLifeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainContent.tabLayout.getTabAt(3)!!.select()
        return main.supportFragmentManager.fragments.filterIsInstance<RecordLifeFragment>().single()
    }

    @Test
    fun checkingInCountsTheDayOnceAndTheCountSurvivesReopening() {
        val binding = open().binding
        binding.zsAddImage.performClick()
        assertEquals("已打卡1天", binding.zsText.text.toString())
        assertEquals(R.mipmap.check_icon, shadowOf(binding.zsAddImage.drawable).createdFromResId)
        assertFalse(binding.zsAddImage.isEnabled)
        assertEquals("已打卡0天", binding.zqText.text.toString())

        // A second MainActivity is built in the same test. It must show the same count and
        // disabled button, so they come from stored state, not from the first activity's views.
        val reopened = open().binding
        assertEquals("已打卡1天", reopened.zsText.text.toString())
        assertFalse(reopened.zsAddImage.isEnabled)
    }

    @Test
    fun aStampFromAnEarlierDayAllowsTheNextCheckIn() {
        // These seed the dinner card as checked in three times, with the last stamp exactly 24
        // hours back, which falls on an earlier day. The button must be enabled and a tap must
        // take the count from 3 to 4.
        MmkvDefaultUtil.INSTANCES_MMKV.putInt("DINNER_IS_SIGNIN_DAY", 3)
        MmkvDefaultUtil.INSTANCES_MMKV.putLong("DINNER_IS_SIGNIN_TIME", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        val binding = open().binding
        assertTrue(binding.dinnerAddImage.isEnabled)
        assertEquals(R.mipmap.add_icon, shadowOf(binding.dinnerAddImage.drawable).createdFromResId)
        assertEquals("已打卡3天", binding.dinnerText.text.toString())

        binding.dinnerAddImage.performClick()
        assertEquals("已打卡4天", binding.dinnerText.text.toString())
        assertFalse(binding.dinnerAddImage.isEnabled)
    }
}
