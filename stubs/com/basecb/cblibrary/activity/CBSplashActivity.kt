// Stand-in for the library com.basecb.cblibrary: a launch screen that asks for consent to the user
// agreement and privacy policy (links open CbWebViewActivity); agreeing hands on to the subclass,
// refusing closes the app.
package com.basecb.cblibrary.activity

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

abstract class CBSplashActivity : AppCompatActivity() {

    abstract fun showDialogMessage(): String

    abstract fun showDialogMessageLink(): String

    abstract fun showDialogNormalUserLink(): String

    abstract fun showDialogHuaweiUserLink(): String

    abstract fun showDialogNormalPrivacypolicyLink(): String

    abstract fun showDialogHuaweiPrivacypolicyLink(): String

    abstract fun agreeTermsPolicy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val huawei = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
        val text = SpannableStringBuilder(showDialogMessageLink()).append("\n")
        appendLink(text, "用户协议", if (huawei) showDialogHuaweiUserLink() else showDialogNormalUserLink())
        appendLink(text, "隐私政策", if (huawei) showDialogHuaweiPrivacypolicyLink() else showDialogNormalPrivacypolicyLink())
        val dialog = AlertDialog.Builder(this)
            .setTitle(showDialogMessage())
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> agreeTermsPolicy() }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLink(text: SpannableStringBuilder, title: String, url: String) {
        val start = text.length
        text.append("《").append(title).append("》")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = CbWebViewActivity.start(this@CBSplashActivity, url, title)
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
