/*
 * Builds a feedback screen where the user picks one of five category buttons, types a description
 * of up to 500 characters and a contact detail, then sends it all through an email app. Picking a
 * category highlights that button, greys the others and stores its label in emailSubject. The
 * toolbar's right action calls contactUs, which reads emailSubject and both text fields at that
 * moment to build the mail intent. Repeated fast taps on the "other" category can show the
 * device's Android ID in a toast.
 */
package com.dravelix.dzb.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.mdid.iidentifier.utils.BiDevice
import com.dravelix.dzb.R
import com.dravelix.dzb.databinding.ActivityFeedbackBinding
import com.dravelix.dzb.utils.common.Throttler
import com.tencent.mmkv.MMKV
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.viewmodel.AbstractViewModel

import java.text.MessageFormat

/**
 * Uses the generic AbstractViewModel because the screen keeps all of its state in its own fields
 * and views.
 */
class FeedbackActivity : AbstractBaseActivity<ActivityFeedbackBinding, AbstractViewModel>() {

    // 邮件标题
    private var emailSubject: String? = null

    /**
     * Counts consecutive taps on the "other" category that the throttler reports as frequent. A
     * tap that is not frequent resets it to 0.
     */
    private var frequentTapCount: Int = 0
    /**
     * Gives the isTestFrequent verdict that the "other" branch of onClick uses to grow or reset
     * frequentTapCount.
     */
    private val throttler = Throttler(3000)

    override fun setBindinglayout(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<AbstractViewModel> {
        return AbstractViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(titleRes = R.string.feedback)
        // The right toolbar item is the send action: clicking it calls contactUs, which reads
        // whatever category and text are current.
        rightToolbarIcon.setText(R.string.default_toolbar_action)
        mToolbarRight.setOnClickListener(View.OnClickListener { contactUs() })

        // 给反馈类型按钮添加点击事件
        setViewClickListener(
            binding.sortSuggest, binding.sortStuck, binding.sortDelete,
            binding.sortClean, binding.sortOther
        )

        //副渠道号不为空时，需要显示。
        val subChannel = this.subChannel
        // When the stored sub channel is null or empty, the label keeps its layout text.
        if (!TextUtils.isEmpty(subChannel)) {
            binding.subChannel.text = subChannel
        }

        // 监听问题输入
        binding.feedContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Reads the field's full text rather than the change range, so the counter stays right
            // after pastes and deletions, e.g. 42 characters shows "42/500".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.feedContentCount.text = MessageFormat.format("{0}/500", binding.feedContent.text.length)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The 500 cap matches the counter's denominator. Because the length never goes past 500,
        // MessageFormat never adds a grouping separator to the count.
        binding.feedContent.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(500)))
    }

    /**
     * Every branch sets all five buttons' backgrounds and text colours, so exactly one category
     * looks selected no matter which one was picked before. A new category button needs a branch
     * here and an entry in every existing branch.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.sort_suggest -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.setTextColor(resources.getColor(R.color.white))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                // The visible button label becomes the email subject, so the subject follows the
                // displayed text, including any translation.
                emailSubject = binding.sortSuggest.text.toString()
            }

            R.id.sort_clean -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.white))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortClean.text.toString()
            }

            R.id.sort_delete -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.white))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortDelete.text.toString()
            }

            R.id.sort_stuck -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.white))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortStuck.text.toString()
            }

            R.id.sort_other -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_white)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue)
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.white))
                emailSubject = binding.sortOther.text.toString()

                //频繁点击超过10次时弹出设备的 Android ID
                // The branch runs after the "other" category has already been selected, so every
                // tap still changes the subject.
                if (throttler.isTestFrequent) {
                    frequentTapCount++
                    if (frequentTapCount > 10) {
                        // The toast fires on the 11th frequent tap in a row: frequentTapCount goes
                        // 1 through 10 with nothing shown, then 11 > 10 resets it and shows the
                        // ID. Counting then starts over.
                        frequentTapCount = 0
                        val id = BiDevice.getAndroidId(this@FeedbackActivity)
                        Toast.makeText(this@FeedbackActivity, id, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // A tap that is not frequent breaks the run, so the next frequent tap counts
                    // from 1 again.
                    frequentTapCount = 0
                }
            }

            else -> {}
        }
    }

    /**
     * Builds and launches the feedback email from the current category, description and contact
     * fields.
     */
    private fun contactUs() {
        // Covers both null, when no category was ever tapped, and an empty label, by falling back
        // to the default suggestion subject.
        if (TextUtils.isEmpty(emailSubject)) {
            emailSubject = getString(R.string.sort_suggest_text)
        }

        try {
            // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle
            // mailto links. The recipient goes in EXTRA_EMAIL instead.
            val email = Intent(Intent.ACTION_SENDTO)
            email.setData(Uri.parse("mailto:"))
            // EXTRA_EMAIL takes a String array, even though there is only one address.
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(getString(R.string.contact_us_email)))
            email.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            // The body is the description, a newline, then a contact-label line. For example,
            // description "slow" and contact "123" give "slow\n联系方式：123". Empty fields still
            // produce the label line.
            email.putExtra(
                Intent.EXTRA_TEXT,
                MessageFormat.format(
                    "{0}\n联系方式：{1}",
                    binding.feedContent.text.toString(),
                    binding.feedLink.text.toString()
                )
            )
            // Wrapping the intent in a chooser shows the app picker each time rather than going
            // straight to a default mail app.
            startActivity(Intent.createChooser(email, getString(R.string.create_chooser_title)))
        } catch (ex: Exception) {
            // Any exception thrown while building or starting the intent ends here and only shows
            // a toast, so the screen stays open with the user's text kept.
            Toast.makeText(this, R.string.email_client_not_available, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Computed on every access: the getter opens the "core" MMKV instance and reads the value
     * again, so repeated reads see the current stored value.
     */
    val subChannel: String?
        get() {
            val mmkv = MMKV.mmkvWithID("core")
            // Returns null when mmkvWithID gives null, and "" when the SUB_CHANNEL key is missing.
            // The caller treats both the same through TextUtils.isEmpty.
            return if (mmkv != null) mmkv.decodeString("SUB_CHANNEL", "") else null
        }
}
