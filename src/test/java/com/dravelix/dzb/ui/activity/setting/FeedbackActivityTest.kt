/*
 * Checks the feedback screen: picking a category, the 500-character limit with its counter, and
 * sending through a chooser that wraps a mailto SENDTO intent with address, subject and body.
 * sentMail clicks the toolbar's right button and unwraps the chooser's inner intent. The other
 * tests cover the default subject, the toast shown when no app can take the mail, and a run of
 * quick taps that shows the Android ID.
 */
package com.dravelix.dzb.ui.activity.setting

import android.content.Intent
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.dravelix.dzb.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private fun start() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    private fun sentMail(activity: FeedbackActivity): Intent {
        activity.mToolbarRight.performClick()
        // The mail goes out wrapped in a chooser, so the inner intent is read from EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun pickedCategoryTextAndContactGoOutAsAMail() {
        // The sub-channel is written to the core MMKV store before the activity starts, because
        // the screen is expected to show it when it is created.
        MMKV.mmkvWithID("core").encode("SUB_CHANNEL", "sub_17")
        val activity = start()
        val binding = activity.binding
        assertEquals(activity.getString(R.string.feedback), activity.getMToolbar().findViewById<android.widget.TextView>(com.utils.library.R.id.toolbar_title).text)
        assertEquals("sub_17", binding.subChannel.text.toString())

        binding.sortStuck.performClick()
        // The picked category is expected to take the blue background and white text, while the
        // others keep the white background.
        assertEquals(R.drawable.bg_rectangle_btn_blue, shadowOf(binding.sortStuck.background).createdFromResId)
        assertEquals(R.drawable.bg_rectangle_btn_white, shadowOf(binding.sortSuggest.background).createdFromResId)
        assertEquals(ContextCompat.getColor(activity, R.color.white), binding.sortStuck.currentTextColor)

        // The field's limit cuts 600 characters to 500, and the counter shows the length over 500.
        binding.feedContent.setText("x".repeat(600))
        assertEquals(500, binding.feedContent.text.length)
        assertEquals("500/500", binding.feedContentCount.text.toString())
        binding.feedContent.setText("卡住了")
        assertEquals("3/500", binding.feedContentCount.text.toString())
        binding.feedLink.setText("13800000000")

        val mail = sentMail(activity)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf(activity.getString(R.string.contact_us_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject comes from the picked category, and the body is the text, a newline, then
        // the contact line.
        assertEquals("卡顿闪退", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("卡住了\n联系方式：13800000000", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withoutACategoryTheSubjectIsTheDefaultAndWithoutAMailAppAToastShows() {
        val activity = start()
        assertEquals(activity.getString(R.string.sort_suggest_text), sentMail(activity).getStringExtra(Intent.EXTRA_SUBJECT))

        // With checkActivities(true), starting an activity that nothing resolves throws, and the
        // screen is expected to turn that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.mToolbarRight.performClick()
        assertEquals(activity.getString(R.string.email_client_not_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun elevenQuickTapsOnOtherAfterTheFirstToastTheAndroidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val activity = start()
        // Eleven taps in a row produce no toast, and the twelfth is expected to show the Android
        // ID set above.
        repeat(11) { activity.binding.sortOther.performClick() }
        assertNull(ShadowToast.getLatestToast())
        activity.binding.sortOther.performClick()
        assertEquals("a1b2c3", ShadowToast.getTextOfLatestToast())
    }
}
