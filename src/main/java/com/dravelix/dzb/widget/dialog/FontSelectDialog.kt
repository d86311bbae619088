/*
 * Shows a centered dialog with a seek bar and a Yes button that closes the dialog. When the user
 * lets go of the seek bar, it snaps to one of three steps and reports that step. Every constructor
 * calls init, which sets the content and listeners. setProgressCallback must be called before the
 * user first lets go of the seek bar.
 */
package com.dravelix.dzb.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.SeekBar

import com.dravelix.dzb.databinding.FontSelectDialogBinding

class FontSelectDialog : Dialog {

    /**
     * Inflated on first access, which is the setContentView call in init.
     */
    private val binding : FontSelectDialogBinding by lazy {
        FontSelectDialogBinding.inflate(layoutInflater)
    }
    private var activity: Activity? = null
    private var  listener: ProgressCallback? = null
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        init()
    }

    constructor(context: Context, activity: Activity) : super(context) {
        this.activity = activity
        init()
    }

    fun setProgressCallback(listener: ProgressCallback) {
        this.listener = listener
    }

    fun init() {
        setContentView(binding.root)
        window!!.attributes.gravity = Gravity.CENTER
        binding.btnYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showFAdsInterstitial()
            }
        })

        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Snap the released position to 0, 50 or 100
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The boundaries as written work like this: 10 becomes 0, and 25 and 74 become 50.
                // 75 also becomes 50, because the middle branch catches it first. 76 becomes 100,
                // and 0 matches no branch and stays 0.
                if (seekBar.progress>0&&seekBar.progress<25) {
                    seekBar.progress = 0
                }else if (seekBar.progress>=25&&seekBar.progress<=50||seekBar.progress>50&&seekBar.progress<=75){
                    seekBar.progress = 50
                }else if (seekBar.progress>=75&&seekBar.progress<=100){
                    seekBar.progress = 100
                }
                // Fires on every release, even when the position did not change, and throws if no
                // callback was set.
                listener!!.progressCallback(seekBar.progress)
            }

        })
    }

    /**
     * Only dismisses the dialog.
     */
    private fun showFAdsInterstitial() {
        dismiss()
    }

    private fun showFadsInterstitialImage() {
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    interface ProgressCallback{
        fun progressCallback(progress:Int)
    }
}
