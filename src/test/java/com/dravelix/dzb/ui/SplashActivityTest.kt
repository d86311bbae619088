/*
 * Launches the splash screen from the launcher intent and checks its consent dialog. It checks the
 * title and message text, that the message's first link opens the user agreement page, and that
 * agreeing starts MainActivity and finishes the splash. It then builds the main activity from the
 * captured intent and expects four tabs.
 */
package com.dravelix.dzb.ui

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.basecb.cblibrary.activity.CbWebViewActivity
import com.dravelix.dzb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun consentDialogLinksPoliciesAndAgreeingOpensMain() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The alert's title view id comes from the appcompat library's resources, not from the
        // app's.
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!
        assertEquals(splash.getString(R.string.splash_permission_title), title.text.toString())
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        assertTrue(message.text.startsWith(splash.getString(R.string.splash_permission_text)))

        // The first ClickableSpan returned over the whole message is expected to link to the user
        // agreement.
        val userLink = (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).first()
        userLink.onClick(message)
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(CbWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("file:///android_asset/user.html", web.getStringExtra(CbWebViewActivity.EXTRA_URL))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs whatever the agree click posted, so the start of MainActivity is recorded
        // before it is read.
        ShadowLooper.idleMainLooper()
        // The web page intent was already taken from the queue above, so this read returns the
        // next launch.
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(splash.isFinishing)

        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals(4, mainActivity.binding.mainContent.tabLayout.tabCount)
    }
}
