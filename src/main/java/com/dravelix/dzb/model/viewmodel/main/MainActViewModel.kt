/*
 * Sets up the main screen. It resets six stored timestamps at most once per calendar day and
 * builds one of two fragment lists for a pager. The two list builders share no state, and each
 * call returns new fragment instances.
 */
package com.dravelix.dzb.model.viewmodel.main

import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.basecb.cblibrary.cache.MmkvDefaultUtil
import com.dravelix.dzb.ui.fragment.CalendarFragment
import com.dravelix.dzb.ui.fragment.HahaFragment
import com.dravelix.dzb.ui.fragment.MainFragment
import com.dravelix.dzb.ui.fragment.RecordLifeFragment
import com.dravelix.dzb.ui.fragment.VideoFragment
import com.utils.library.viewmodel.AbstractViewModel
import com.syrozo.xydazsrj.ui.fragment.SafetyFragment

class MainActViewModel : AbstractViewModel() {

    //记录首次进入app的时间，插入相应时间戳
    fun firstInit() {
        // The timestamps are rewritten when the stored value is 0, meaning it was never written,
        // or when it falls on an earlier day. After the first call on a given day, later calls
        // that day change nothing.
        if (MmkvDefaultUtil.INSTANCES_MMKV.getLong("SP_FIRST_TODAY",0) == 0L || !DateUtils.isToday(
                MmkvDefaultUtil.INSTANCES_MMKV.getLong("SP_FIRST_TODAY",0))) {
            // Each put reads the clock separately, so the six stored values can differ by a few
            // milliseconds.
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_TODAY",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_DAILY_BOOSTER",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_VIRUS_KILL",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_NET_SPEED",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_DEEP_CLEAN",System.currentTimeMillis())
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("SP_FIRST_NOTIFICATION",System.currentTimeMillis())
        }
    }

    fun initGuideComponent(activity: AppCompatActivity) {

    }

    //初始化主页ViewPager
    fun initNonNewsAndNonVideoViewPager() :ArrayList<Fragment>{
        val list = ArrayList<Fragment>()
        list.add(HahaFragment())
        list.add(SafetyFragment())
        list.add(CalendarFragment())
        list.add(RecordLifeFragment())
        return list
    }

    /**
     * This list puts two fragments ahead of the same four that the other builder returns. Those
     * four therefore sit at positions 2–5 here instead of 0–3.
     */
    fun initNewsVideoViewPager() :ArrayList<Fragment>{
        val list = ArrayList<Fragment>()
        list.add(MainFragment())
        list.add(VideoFragment())
        list.add(HahaFragment())
        list.add(SafetyFragment())
        list.add(CalendarFragment())
        list.add(RecordLifeFragment())
        return list
    }

}
