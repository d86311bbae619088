/*
 * Launch screen built on CBSplashActivity. The overrides supply the consent dialog's title, text
 * and agreement links, and the Huawei and normal variants return identical links. Once the user
 * agrees, the activity opens MainActivity and closes itself.
 */
package com.dravelix.dzb.ui

import android.content.Intent
import com.basecb.cblibrary.activity.CBSplashActivity
import com.dravelix.dzb.R
import com.dravelix.dzb.utils.PolicyUtil

/**
 * 启动页面
 */
class SplashActivity:CBSplashActivity() {
    //显示dialog的弹窗
    override fun showDialogMessage(): String = getString(R.string.splash_permission_title)

    //显示dialog的提示语
    override fun showDialogMessageLink(): String = getString(R.string.splash_permission_text)

    //显示dialog的用户协议
    override fun showDialogNormalUserLink(): String = PolicyUtil.getUser(this)

    //华为需要显示的用户协议
    override fun showDialogHuaweiUserLink(): String = PolicyUtil.getUser(this)

    //显示dialog的隐私协议
    override fun showDialogNormalPrivacypolicyLink(): String = PolicyUtil.getPrivacy(this)

    //华为需要显示的隐私协议
    override fun showDialogHuaweiPrivacypolicyLink(): String = PolicyUtil.getPrivacy(this)
    /**
     * 同意用户协议
     */
    override fun agreeTermsPolicy() {
        // Agreeing goes through checkWallpaperService, which only starts the main activity.
        checkWallpaperService()
    }

    /**
     * 启动主页面
     */
    private fun startMainActivity(){
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing here removes the splash screen from the back stack, so pressing Back in
        // MainActivity does not return to it.
        finish()
    }

    private fun checkWallpaperService() {
        startMainActivity()
    }
}
