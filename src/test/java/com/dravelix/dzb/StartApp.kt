/*
 * Drives the app from launch to the main screen as a user would, reporting each screen as text and
 * as a PNG image. start sets up the jokes server, builds the splash activity from the launcher
 * intent and agrees in its dialog. It then builds whatever the splash started and waits for jokes
 * before reporting. show renders a root view to a file, and texts gathers its visible strings by
 * walking the view tree.
 */
package com.dravelix.dzb

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravelix.dzb.ui.MainActivity
import com.dravelix.dzb.ui.SplashActivity
import com.dravelix.dzb.ui.fragment.HahaFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command (not part of the test run): starts the app from its launcher intent
 * as Android does, with the jokes stand-in running, agrees to the consent dialog and prints the
 * resumed activity and the texts on screen at each step, with a PNG of the screen in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The jokes.url property is set before any activity that requests jokes is built.
        JokesServer.use()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        show("splash", splash, dialog.window!!.decorView)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the agree click posted, so the splash's started activity has been
        // recorded before it is read.
        ShadowLooper.idleMainLooper()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val jokes = main.supportFragmentManager.fragments.filterIsInstance<HahaFragment>().single()
        // Without this wait, the main screen would be captured before the background jokes request
        // has filled the list.
        waitUntil { jokes.mList.isNotEmpty() }
        println("splash finishing: " + splash.isFinishing)
        show("main", main, main.window.decorView)
    }

    private fun show(name: String, activity: Activity, root: View) {
        println("resumed activity: " + activity.javaClass.name + " (" + (activity as androidx.lifecycle.LifecycleOwner).lifecycle.currentState + ")")
        texts(root).forEach { println("  text: $it") }
        // The bitmap takes the root's laid-out width and height, and createBitmap throws when
        // either is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped with everything under it, so text inside a GONE or INVISIBLE
        // parent is never reported, and blank TextViews add nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
