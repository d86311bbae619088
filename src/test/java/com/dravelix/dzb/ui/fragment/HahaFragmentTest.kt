package com.dravelix.dzb.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravelix.dzb.JokesServer
import com.dravelix.dzb.R
import com.dravelix.dzb.ui.MainActivity
import com.dravelix.dzb.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HahaFragmentTest {

    private val jokes = File("stubs/jokes-server/jokes.txt").readLines().filter { it.isNotBlank() }

    private fun start(): HahaFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<HahaFragment>().single()
    }

    /** What RecyclerView tells its listener when a rightward swipe settles on the last joke. */
    private fun swipeOntoLastJoke(fragment: HahaFragment) {
        val list = fragment.binding.hahaLrv
        list.scrollToPosition(fragment.mList.size - 1)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY)
        )
        list.layout(list.left, list.top, list.right, list.bottom)
        fragment.onScrollListener.onScrolled(list, 10, 0)
        fragment.onScrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun showsPageOneAndLoadsTheNextPageOnTheLastJoke() {
        JokesServer.use()
        val fragment = start()
        waitUntil { fragment.mList.size == 10 }
        val list = fragment.binding.hahaLrv
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("已为您刷新最新内容", ShadowToast.getTextOfLatestToast())
        assertEquals(jokes[0], list.getChildAt(0).findViewById<TextView>(R.id.content).text.toString())

        swipeOntoLastJoke(fragment)
        waitUntil { fragment.mList.size == 20 }
        assertEquals(jokes.subList(0, 20), fragment.mList.map { it.jokeContent })
        assertEquals(20, list.adapter!!.itemCount)
    }

    @Test
    fun aPagePastTheEndKeepsTheListAndSaysThereIsNoMore() {
        JokesServer.use()
        val fragment = start()
        waitUntil { fragment.mList.size == 10 }
        fragment.page = (jokes.size + 9) / 10
        swipeOntoLastJoke(fragment)
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有更多数据！" }
        assertEquals(10, fragment.mList.size)
        assertEquals(View.GONE, fragment.binding.noWifi.visibility)
    }

    @Test
    fun noServerShowsTheNoNetworkView() {
        JokesServer.useNone()
        val fragment = start()
        waitUntil { fragment.binding.noWifi.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding.hahaLrv.visibility)
        assertTrue(fragment.mList.isEmpty())
    }
}
