/*
 * Tests the joke list fragment that sits on MainActivity's first screen. It covers loading the
 * first page of ten, loading the next page when a swipe settles on the last joke, the no-network
 * view for a missing server or an unreadable answer, the end-of-data toast, and dropping an answer
 * that arrives after the activity is destroyed. serve() starts a local HttpServer and points
 * HttpClient's jokes URL property at it. finishRequests() queues a marker task on FileExecutor
 * behind the pending requests and then idles the main looper, so tests that expect no visible
 * change still wait for the request to end.
 */
package com.dravelix.dzb.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravelix.dzb.JokesServer
import com.dravelix.dzb.R
import com.dravelix.dzb.net.HttpClient
import com.dravelix.dzb.ui.MainActivity
import com.dravelix.dzb.utils.FileExecutor
import com.dravelix.dzb.waitUntil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HahaFragmentTest {

    /**
     * These are the expected joke texts in served order, with blank lines dropped, so jokes[i] is
     * the content of the i-th joke. The relative path resolves against the test run's working
     * directory.
     */
    private val jokes = File("stubs/jokes-server/jokes.txt").readLines().filter { it.isNotBlank() }

    private fun start(): HahaFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<HahaFragment>().single()
    }

    /** Answers every jokes request with this body once [gate] opens; [asked] counts down on each request. */
    private fun serve(body: String, gate: CountDownLatch = CountDownLatch(0), asked: CountDownLatch = CountDownLatch(1)): HttpServer {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the property is set. Backlog 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/jokes") { exchange ->
            asked.countDown()
            gate.await()
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The property is set only after start() so the chosen port is known. Each call overwrites
        // the URL of the previous server.
        System.setProperty(HttpClient.JOKES_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
        return server
    }

    /** Waits for the requests already started (the executor runs one task at a time), then delivers their answers. */
    private fun finishRequests() {
        val done = CountDownLatch(1)
        // The 20 second limit fails the test instead of hanging it if an earlier task never
        // finishes.
        FileExecutor.execute { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        // Idling runs the UI updates the finished requests posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What RecyclerView tells its listener when a rightward swipe settles on the last joke. */
    private fun swipeOntoLastJoke(fragment: HahaFragment) {
        val list = fragment.binding.hahaLrv
        // scrollToPosition only requests a layout. The explicit measure and layout at the list's
        // current size carry it out, so the last row is really laid out before the listener is
        // called.
        list.scrollToPosition(fragment.mList.size - 1)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY)
        )
        list.layout(list.left, list.top, list.right, list.bottom)
        // A dx of 10 is a movement toward later items. The idle state that follows is the settle
        // event the listener reacts to.
        fragment.onScrollListener.onScrolled(list, 10, 0)
        fragment.onScrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun showsPageOneAndLoadsTheNextPageOnTheLastJoke() {
        JokesServer.use()
        val fragment = start()
        // Loading is asynchronous, so the test waits until the first page's ten jokes are in the
        // list.
        waitUntil { fragment.mList.size == 10 }
        val list = fragment.binding.hahaLrv
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("已为您刷新最新内容", ShadowToast.getTextOfLatestToast())
        assertEquals(jokes[0], list.getChildAt(0).findViewById<TextView>(R.id.content).text.toString())

        swipeOntoLastJoke(fragment)
        // The second page appends ten more, in server order after the first ten.
        waitUntil { fragment.mList.size == 20 }
        assertEquals(jokes.subList(0, 20), fragment.mList.map { it.jokeContent })
        assertEquals(20, list.adapter!!.itemCount)
    }

    @Test
    fun aPagePastTheEndKeepsTheListAndSaysThereIsNoMore() {
        JokesServer.use()
        val fragment = start()
        waitUntil { fragment.mList.size == 10 }
        // This is the page count rounded up: 25 jokes give (25 + 9) / 10 = 3. The swipe that
        // follows therefore asks for a page past the last one.
        fragment.page = (jokes.size + 9) / 10
        swipeOntoLastJoke(fragment)
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有更多数据！" }
        // The list keeps page one and the no-network view stays hidden, unlike the failure case on
        // a first load.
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

    @Test
    fun aFailedLaterPageKeepsTheJokesShown() {
        JokesServer.use()
        val fragment = start()
        waitUntil { fragment.mList.size == 10 }
        // The server is removed only after page one has loaded, so only the later page fails.
        JokesServer.useNone()
        swipeOntoLastJoke(fragment)
        // No visible change is expected, so the test waits for the request itself to end instead
        // of polling the UI.
        finishRequests()
        assertEquals(View.VISIBLE, fragment.binding.hahaLrv.visibility)
        assertEquals(View.GONE, fragment.binding.noWifi.visibility)
        assertEquals(10, fragment.mList.size)
    }

    @Test
    fun anUnreadableAnswerShowsTheNoNetworkViewAndOneWithoutJokesSaysThereIsNoMore() {
        // A non-JSON body and a JSON object with no data both count as unreadable. Each one gets
        // its own server and activity, and the server is stopped before the next is started.
        for (body in listOf("<html>busy</html>", "{}")) {
            val server = serve(body)
            val fragment = start()
            waitUntil { fragment.binding.noWifi.visibility == View.VISIBLE }
            server.stop(0)
        }
        // Here data is present but holds no jokes, which must give the end-of-data toast rather
        // than the no-network view.
        val server = serve("{\"data\":{}}")
        start()
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有更多数据！" }
        server.stop(0)
    }

    @Test
    fun anAnswerAfterTheScreenIsGoneIsDropped() {
        val gate = CountDownLatch(1)
        val asked = CountDownLatch(1)
        val server = serve("{\"data\":{\"jokes\":[{\"jokeContent\":\"a\"}]}}", gate, asked)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<HahaFragment>().single()
        // Waiting for asked ensures the request is already in flight when the activity is
        // destroyed. Without it, the destroy could come before the request and test a different
        // case.
        assertTrue(asked.await(20, TimeUnit.SECONDS))
        controller.pause().stop().destroy()
        // The held answer, which contains one joke, is released only after destroy. The list must
        // stay empty once it has been delivered.
        gate.countDown()
        finishRequests()
        assertTrue(fragment.mList.isEmpty())
        server.stop(0)
    }
}
