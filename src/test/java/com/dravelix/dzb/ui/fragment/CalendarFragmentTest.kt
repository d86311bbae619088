/*
 * Drives the calendar tab (index 2) of a fully set up MainActivity and checks that its header
 * reads year.month with no zero padding. The arrows are then clicked across the year's end in both
 * directions.
 */
package com.dravelix.dzb.ui.fragment

import com.dravelix.dzb.JokesServer
import com.dravelix.dzb.ui.MainActivity
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    @Test
    fun headerShowsThisMonthAndTheArrowsPageAcrossTheYearsEnd() {
        JokesServer.useNone()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainContent.tabLayout.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val binding = main.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single().binding
        val today = LocalDate.now()
        assertEquals("${today.year}.${today.monthOfYear}", binding.dateTv.text.toString())

        // This is the number of clicks from this month to January of next year. In May (5), 13 - 5
        // = 8 clicks reach month 13, which the header must show as next year's month 1.
        repeat(13 - today.monthOfYear) { binding.toNextIv.performClick() }
        assertEquals("${today.year + 1}.1", binding.dateTv.text.toString())
        binding.toLastIv.performClick()
        assertEquals("${today.year}.12", binding.dateTv.text.toString())
    }
}
