/*
 * Runs the app's main screen: a side drawer with policy, feedback and permission-settings entries,
 * and a tab bar over a view pager whose pages come from the view model. onCreated registers click
 * targets, turns the notification listener service on if it is off and loads its whitelist, then
 * builds the pager and tabs, adds the tab listener and hands off to the view model for guide and
 * first-run work. The scenesNews flag fixes which titles, icons and pages are used, and every lazy
 * tab array and the adapter must agree with it position by position. Selecting a tab swaps its
 * icon and text color, logs an event and may hide the toolbar; the font dialog pushes a text size
 * into the page fragments.
 */
package com.dravelix.dzb.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.basecb.cblibrary.activity.CbWebViewActivity
import com.basecb.cblibrary.cache.MmkvDefaultUtil
import com.custom.permission.StormPermission
import com.custom.permission.action.PermissionAction
import com.custom.permission.option.PermissionRationaleOption
import com.google.android.material.tabs.TabLayout
import com.dravelix.dzb.R
import com.dravelix.dzb.adapter.MainPagerAdapter
import com.dravelix.dzb.bi.track.page.PageClickType
import com.dravelix.dzb.bi.track.page.PageTrackUtils
import com.dravelix.dzb.databinding.ActivityMainBinding
import com.dravelix.dzb.model.viewmodel.main.MainActViewModel
import com.dravelix.dzb.service.NotificationCleanListener
import com.dravelix.dzb.ui.activity.setting.FeedbackActivity
import com.dravelix.dzb.ui.fragment.HahaFragment
import com.dravelix.dzb.ui.fragment.MainFragment
import com.dravelix.dzb.ui.fragment.VideoFragment
import com.dravelix.dzb.utils.NotificationUtil
import com.dravelix.dzb.utils.PolicyUtil
import com.dravelix.dzb.widget.dialog.FontSelectDialog
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.ktxGetColor

class MainActivity : AbstractBaseActivity<ActivityMainBinding, MainActViewModel>() {

    /**
     * Picks between two tab layouts: true gives six tabs (tab1 to tab6), false gives four (tab3
     * to tab6). tabTitle, tabIcon, tabIconSelect, the adapter's page list and the indexes in
     * fontSizeChange all branch on this flag and must stay in the same order and length.
     */
    val scenesNews = false       //首次进来的 场景

    //tab 文字
    private val tabTitle by lazy {
        // Titles are looked up by tab position, both when tabs are drawn and when a click event is
        // logged.
        if (scenesNews) intArrayOf(
            R.string.tab1,
            R.string.tab2,
            R.string.tab3,
            R.string.tab4,
            R.string.tab5,
            R.string.tab6
        ) else intArrayOf(
            R.string.tab3,
            R.string.tab4,
            R.string.tab5,
            R.string.tab6
        )
    }

    //tab 图标
    private val tabIcon by lazy {
        if (scenesNews) intArrayOf(
            R.mipmap.tab1_unselect_icon,
            R.mipmap.tab2_unselect_icon,
            R.mipmap.tab3_unselect_icon,
            R.mipmap.tab4_unselect_icon,
            R.mipmap.tab5_unselect_icon,
            R.mipmap.tab6_unselect_icon
        ) else intArrayOf(
            R.mipmap.tab3_unselect_icon,
            R.mipmap.tab4_unselect_icon,
            R.mipmap.tab5_unselect_icon,
            R.mipmap.tab6_unselect_icon
        )
    }

    /**
     * Each position must exist in both tabIcon and tabIconSelect, because the tab listener swaps
     * between the two on select and unselect.
     */
    private val tabIconSelect by lazy {
        if (scenesNews) intArrayOf(
            R.mipmap.tab1_select_icon,
            R.mipmap.tab2_select_icon,
            R.mipmap.tab3_select_icon,
            R.mipmap.tab4_select_icon,
            R.mipmap.tab5_select_icon,
            R.mipmap.tab6_select_icon
        ) else intArrayOf(
            R.mipmap.tab3_select_icon,
            R.mipmap.tab4_select_icon,
            R.mipmap.tab5_select_icon,
            R.mipmap.tab6_select_icon
        )
    }

    /**
     * Built on first access, which happens in initViewPager. The tab count comes from this
     * adapter's page count, so a page list longer than the tab arrays would make getTabView index
     * past their end.
     */
    private val mainAdapter: MainPagerAdapter by lazy {
        Log.e("scenesNews", "" + scenesNews)
        MainPagerAdapter(
            supportFragmentManager, if (scenesNews) {
                mViewmodel.initNewsVideoViewPager()
            } else
                mViewmodel.initNonNewsAndNonVideoViewPager()
        )
    }

    /**
     * Created on first tap of the font setting. Slider progress maps to text size: 0 gives 16, 50
     * gives 20, 100 gives 26; any other progress value changes nothing.
     */
    private val fontSelectDialog: FontSelectDialog by lazy {
        FontSelectDialog(this, this).apply {
            setProgressCallback(object : FontSelectDialog.ProgressCallback {
                override fun progressCallback(progress: Int) {
                    when(progress){
                        0 ->fontSizeChange(16)
                        50 ->fontSizeChange(20)
                        100 ->fontSizeChange(26)
                    }
                }
            })
        }
    }


    override fun setBindinglayout(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<MainActViewModel> = MainActViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        setViewClickListener(
            binding.mainContent.toolbarBack,
            binding.mainContent.txtSettingFont
        )
        setViewClickListener(
            binding.navHeaderMain.navFeedback,
            binding.navHeaderMain.navAgreement,
            binding.navHeaderMain.navPrivacy,
            binding.navHeaderMain.navRights,
            binding.navHeaderMain.permissionSetting
        )

        // Reads the stored flag with false as the default and only logs it; nothing else here
        // depends on it.
        if(MmkvDefaultUtil.INSTANCES_MMKV.getBoolean(
                "SP_NET_STATUS",false)){
            Log.e("arvin", "SP_NET_STATUS==true")
        }else{
            Log.e("arvin", "SP_NET_STATUS==false")
        }

        //对通知栏进行初始化+白名单加载
        if (!NotificationUtil.isNotificationListenerServiceEnabled(this)) {
            NotificationUtil.toggleNotificationListenerService(this,NotificationCleanListener::class.java)
        }
        NotificationUtil.initWhiteList(this)

        // Tabs must exist before initListener attaches to them. Tab 0 is already selected before
        // the listener is added, so its selected look comes from getTabView and its toolbar
        // visibility is not set by onTabSelected.
        initViewPager()
        initListener()
        mViewmodel.initGuideComponent(this)   //新手引导

        // Runs after the guide setup, at the end of creation.
        mViewmodel.firstInit()
    }


    /**
     * Asks for storage and phone-state permissions with no rationale, persuade page or persuade
     * dialog.
     */
    private fun initPermission() {
        StormPermission
            .with(this@MainActivity)
            .rationaleOption(PermissionRationaleOption.NONE)
            .permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
            )
            .withPersuadePage(false)
            .withPersuadeDialog(false)
            .onGranted(PermissionAction {

            })
            .onDenied(PermissionAction { permissions: List<String> ->

            })
            .request()
    }

    private fun initViewPager() {
        val mainViewPager = binding.mainContent.mainViewPager
        mainViewPager.setAdapter(mainAdapter)
        // This rebuilds the tabs from the adapter, so the custom views must be set after it, or
        // they would be replaced.
        binding.mainContent.tabLayout.setupWithViewPager(binding.mainContent.mainViewPager)
        for (i in 0 until binding.mainContent.tabLayout.getTabCount()) {
            val tab = binding.mainContent.tabLayout.getTabAt(i)
            // getTabAt is non-null for every index below the tab count. Only the first tab is
            // drawn selected, and redCircle is always passed as false here.
            tab!!.customView = getTabView(i, i == 0, false)
        }
        // Setting the limit to the full page count keeps every page alive when off screen instead
        // of letting the pager destroy it.
        mainViewPager.setOffscreenPageLimit(mainAdapter.count)
        mainViewPager.setCurrentItem(0)
    }

    /**
     * 切换Tab
     *
     * @param position 第几个
     * @param selected 是否选中
     */
    fun getTabView(position: Int, selected: Boolean, redCircle: Boolean): View {
        // Inflated with no parent, so the returned view is detached until TabLayout places it as
        // the tab's custom view.
        val view = LayoutInflater.from(this).inflate(R.layout.view_tabbar_item, null)
        val icon = view.findViewById<ImageView>(R.id.tabIcon)
        val text = view.findViewById<TextView>(R.id.tabText)
        val ivNewIcon = view.findViewById<ImageView>(R.id.tabCircle)
        // position indexes the tab arrays, so it must be below the tab count (4 or 6).
        icon.setImageResource(if (selected) tabIconSelect[position] else tabIcon[position])
        text.setText(getString(tabTitle[position]))
        // Selected text is dark and unselected text gray, the same colors the tab listener applies
        // later.
        text.setTextColor(ktxGetColor(this,if (selected ) R.color.black_222222 else R.color.font_gray) )
        return view
    }

    //字体大小变化
    internal fun fontSizeChange(size: Int){
        // With six tabs, page 0 is MainFragment and page 1 is VideoFragment; the four-tab layout
        // has neither.
        if (scenesNews){
            (mainAdapter.getItem(0) as MainFragment).setFontSize(size)
            (mainAdapter.getItem(1) as VideoFragment).setFontSize(size)
        }

        // Page indexes shift with the layout: with four tabs the HahaFragment is page 0, with
        // six it is page 2. The casts throw ClassCastException if the adapter order changes.
        if (scenesNews){
            (mainAdapter.getItem(2) as HahaFragment).setFontSize(size)
        }else{
            (mainAdapter.getItem(0) as HahaFragment).setFontSize(size)
        }
    }

    private fun initListener() {
        binding.mainContent.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The position indexes the same arrays getTabView used, so it must stay below
                    // their length.
                    val position = tab.position

                    // The event is labelled with the tab's shown title text, not its position.
                    PageTrackUtils.trackElement(
                        this@MainActivity,
                        PageClickType.APP_CLICK.eventName,
                        getString(tabTitle[position])
                    )

                    // tab 对应广告的控制
                    controlTabAdsShow(this@MainActivity, position)

                    // The non-null assertion relies on initViewPager having set a custom view on
                    // every tab.
                    val icon = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                    icon.setImageResource(tabIconSelect[position])

                    tab.customView!!.findViewById<TextView>(R.id.tabText).setTextColor(
                        ktxGetColor(this@MainActivity, R.color.black_222222)
                    )

                    // The choice is made by comparing resolved title text, so two titles with
                    // equal text would be treated alike. Example with four tabs: position 0 is
                    // tab3 and shows the toolbar, while position 1 is tab4 and hides it.
                    getMToolbar().visibility =
                        when(getString(tabTitle[position])){
                            getString(R.string.tab4)-> View.GONE
                            getString(R.string.tab5)-> View.GONE
                            getString(R.string.tab6)-> View.GONE
                            else -> View.VISIBLE
                        }

                }

                // Restores the unselected icon and gray text for the tab being left.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val position = tab.position
                    tab.customView!!.findViewById<ImageView>(R.id.tabIcon).setImageResource(
                        tabIcon[position]
                    )
                    tab.customView!!.findViewById<TextView>(R.id.tabText).setTextColor(resources.getColor(
                        R.color.font_gray))
                }

                // Tapping the current tab again does nothing.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )
    }

    /**
     * Reached for every view registered with setViewClickListener in onCreated. Each drawer entry
     * logs a click event under its shown label before acting.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.navAgreement -> {
                PageTrackUtils.trackElement(
                    this,
                    PageClickType.APP_CLICK.eventName,
                    "用户协议"
                )
                // Opens the address from PolicyUtil in the library's web view screen, using the
                // same label as the page title.
                CbWebViewActivity.start(
                    this,
                    PolicyUtil.getUser(this),
                    "用户协议"
                )
            }
            R.id.navFeedback -> {
                PageTrackUtils.trackElement(
                    this,
                    PageClickType.APP_CLICK.eventName,
                    "问题反馈"
                )
                startActivity(
                    Intent(
                        this,
                        FeedbackActivity::class.java
                    )
                )
            }

            R.id.navPrivacy -> {
                PageTrackUtils.trackElement(
                    this,
                    PageClickType.APP_CLICK.eventName,
                    "隐私权政策"
                )
                CbWebViewActivity.start(
                    this,
                    PolicyUtil.getPrivacy(this),
                    "隐私权政策"
                )
            }

            R.id.navRights -> {
                PageTrackUtils.trackElement(
                    this,
                    PageClickType.APP_CLICK.eventName,
                    "权益服务协议"
                )
                CbWebViewActivity.start(
                    this,
                    PolicyUtil.getRight(this),
                    "权益服务协议"
                )
            }

            // Opens this app's page in system settings, where the user can change permissions.
            R.id.permission_setting -> {
                PageTrackUtils.trackElement(
                    this,
                    PageClickType.APP_CLICK.eventName,
                    "权限设置"
                )
                // A failure to start the settings screen is caught and printed, so the tap does
                // nothing instead of crashing.
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The toolbar button opens the drawer from the start edge; it does not navigate back.
            R.id.toolbar_back -> {
                binding.drawerLayout.openDrawer(Gravity.START)
            }

            R.id.txt_setting_font -> {
                PageTrackUtils.trackElement(
                    this, PageClickType.APP_CLICK.eventName, "字号大小"
                )
                // The first call creates the dialog through its lazy initializer.
                fontSelectDialog.show()
            }
        }
    }

    private fun controlTabAdsShow(context: AppCompatActivity, position: Int) {
    }

    /**
     * Finishes the activity without calling super, so the default back handling is skipped and
     * back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
