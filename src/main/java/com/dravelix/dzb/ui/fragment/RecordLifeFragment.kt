/*
 * Shows six daily check-in tiles and lets the user mark each one once per day, keeping all state
 * in the default MMKV store. Each tile uses two keys: a *_IS_SIGNIN_TIME timestamp and a
 * *_IS_SIGNIN_DAY counter. setViewState reads both keys for every tile to choose the icon, the
 * enabled flag and the count text. Each click handler increments the counter, stores the current
 * time and calls setViewState again, so the tile stays locked while isToday holds for the stored
 * time.
 */
package com.dravelix.dzb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basecb.cblibrary.cache.MmkvDefaultUtil
import com.dravelix.dzb.R
import com.dravelix.dzb.databinding.FragmentRecordLifeBinding
import com.dravelix.dzb.utils.isToday
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.viewmodel.AbstractViewModel

class RecordLifeFragment :
        AbstractBaseFragment<FragmentRecordLifeBinding, AbstractViewModel>() {

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentRecordLifeBinding {
        return FragmentRecordLifeBinding.inflate(inflater)
    }

    /**
     * Tiles are filled from stored state before the click listeners are attached; both steps need
     * the binding, so they run only after the view exists.
     */
    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        setViewState()
        setListener()
    }

    override fun getViewModel(): Class<AbstractViewModel> = AbstractViewModel::class.java

    /**
     * Rebuilds every tile from MMKV alone with no cached fields, so it can be called again at any
     * time to resync the view, including from the click handlers.
     */
    fun setViewState() {
        val zsTime = MmkvDefaultUtil.INSTANCES_MMKV.getLong("ZS_IS_SIGNIN_TIME")
        val zqTime = MmkvDefaultUtil.INSTANCES_MMKV.getLong("ZQ_IS_SIGNIN_TIME")
        val hsTime = MmkvDefaultUtil.INSTANCES_MMKV.getLong("HS_IS_SIGNIN_TIME")
        val zcTime = MmkvDefaultUtil.INSTANCES_MMKV.getLong("ZC_IS_SIGNIN_TIME")
        val wcTime = MmkvDefaultUtil.INSTANCES_MMKV.getLong("WC_IS_SIGNIN_TIME")
        val dinnerTime = MmkvDefaultUtil.INSTANCES_MMKV.getLong("DINNER_IS_SIGNIN_TIME")

        // A tile whose timestamp passes isToday shows the check icon and is disabled, which blocks
        // a second count on the same day; otherwise it shows the add icon and accepts clicks.
        // Example: a ZS time stored this morning keeps zsAddImage disabled until isToday turns
        // false for that value.
        if (zsTime.isToday()) {
            binding.zsAddImage.setImageResource(R.mipmap.check_icon)
            binding.zsAddImage.isEnabled = false
        } else {
            binding.zsAddImage.isEnabled = true
            binding.zsAddImage.setImageResource(R.mipmap.add_icon)
        }
        if (zqTime.isToday()) {
            binding.zqAddImage.setImageResource(R.mipmap.check_icon)
            binding.zqAddImage.isEnabled = false
        } else {
            binding.zqAddImage.isEnabled = true
            binding.zqAddImage.setImageResource(R.mipmap.add_icon)
        }

        if (hsTime.isToday()) {
            binding.hsAddImage.setImageResource(R.mipmap.check_icon)
            binding.hsAddImage.isEnabled = false
        } else {
            binding.hsAddImage.isEnabled = true
            binding.hsAddImage.setImageResource(R.mipmap.add_icon)
        }

        if (zcTime.isToday()) {
            binding.zcAddImage.setImageResource(R.mipmap.check_icon)
            binding.zcAddImage.isEnabled = false
        } else {
            binding.zcAddImage.isEnabled = true
            binding.zcAddImage.setImageResource(R.mipmap.add_icon)
        }

        if (wcTime.isToday()) {
            binding.wcAddImage.setImageResource(R.mipmap.check_icon)
            binding.wcAddImage.isEnabled = false
        } else {
            binding.wcAddImage.isEnabled = true
            binding.wcAddImage.setImageResource(R.mipmap.add_icon)
        }

        if (dinnerTime.isToday()) {
            binding.dinnerAddImage.setImageResource(R.mipmap.check_icon)
            binding.dinnerAddImage.isEnabled = false
        } else {
            binding.dinnerAddImage.isEnabled = true
            binding.dinnerAddImage.setImageResource(R.mipmap.add_icon)
        }

        // Counts default to 0, so a tile that was never checked shows 0; nothing in this file
        // lowers or resets a counter, and a missed day leaves it unchanged.
        binding.zsText.text = "已打卡${ MmkvDefaultUtil.INSTANCES_MMKV.getInt("ZS_IS_SIGNIN_DAY", 0)}天"
        binding.zqText.text = "已打卡${ MmkvDefaultUtil.INSTANCES_MMKV.getInt("ZQ_IS_SIGNIN_DAY", 0)}天"
        binding.hsText.text = "已打卡${ MmkvDefaultUtil.INSTANCES_MMKV.getInt("HS_IS_SIGNIN_DAY", 0)}天"
        binding.zcText.text = "已打卡${MmkvDefaultUtil.INSTANCES_MMKV.getInt("ZC_IS_SIGNIN_DAY", 0)}天"
        binding.wcText.text = "已打卡${MmkvDefaultUtil.INSTANCES_MMKV.getInt("WC_IS_SIGNIN_DAY", 0)}天"
        binding.dinnerText.text = "已打卡${MmkvDefaultUtil.INSTANCES_MMKV.getInt("DINNER_IS_SIGNIN_DAY", 0)}天"
    }

    /**
     * All six handlers follow one pattern and differ only in key prefix and views; each must write
     * the same TIME and DAY keys that setViewState reads, or the tile will not lock after a click.
     */
    fun setListener() {
        binding.zsAddImage.setOnClickListener {
            // Read, increment, write: with 4 stored, a click writes 5, records the current time as
            // the check-in time and shows 5.
            val day = MmkvDefaultUtil.INSTANCES_MMKV.getInt("ZS_IS_SIGNIN_DAY", 0)
            MmkvDefaultUtil.INSTANCES_MMKV.putInt("ZS_IS_SIGNIN_DAY", day + 1)
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("ZS_IS_SIGNIN_TIME", System.currentTimeMillis())
            binding.zsText.text = "已打卡${day + 1}天"
            // Rerunning setViewState finds today's timestamp, switches to the check icon and
            // disables the tile, blocking further increments until the stored time is no longer
            // today.
            setViewState()
        }

        binding.zqAddImage.setOnClickListener {
            val day = MmkvDefaultUtil.INSTANCES_MMKV.getInt("ZQ_IS_SIGNIN_DAY", 0)
            MmkvDefaultUtil.INSTANCES_MMKV.putInt("ZQ_IS_SIGNIN_DAY", day + 1)
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("ZQ_IS_SIGNIN_TIME", System.currentTimeMillis())
            binding.zqText.text = "已打卡${day + 1}天"
            setViewState()
        }

        binding.zcAddImage.setOnClickListener {
            val day = MmkvDefaultUtil.INSTANCES_MMKV.getInt("ZC_IS_SIGNIN_DAY", 0)
            MmkvDefaultUtil.INSTANCES_MMKV.putInt("ZC_IS_SIGNIN_DAY", day + 1)
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("ZC_IS_SIGNIN_TIME", System.currentTimeMillis())
            binding.zcText.text = "已打卡${day + 1}天"
            setViewState()
        }

        binding.wcAddImage.setOnClickListener {
            val day = MmkvDefaultUtil.INSTANCES_MMKV.getInt("WC_IS_SIGNIN_DAY", 0)
            MmkvDefaultUtil.INSTANCES_MMKV.putInt("WC_IS_SIGNIN_DAY", day + 1)
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("WC_IS_SIGNIN_TIME", System.currentTimeMillis())
            binding.wcText.text = "已打卡${day + 1}天"
            setViewState()
        }

        binding.dinnerAddImage.setOnClickListener {
            val day = MmkvDefaultUtil.INSTANCES_MMKV.getInt("DINNER_IS_SIGNIN_DAY", 0)
            MmkvDefaultUtil.INSTANCES_MMKV.putInt("DINNER_IS_SIGNIN_DAY", day + 1)
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("DINNER_IS_SIGNIN_TIME", System.currentTimeMillis())
            binding.dinnerText.text = "已打卡${day + 1}天"
            setViewState()
        }

        binding.hsAddImage.setOnClickListener {
            val day = MmkvDefaultUtil.INSTANCES_MMKV.getInt("HS_IS_SIGNIN_DAY", 0)
            MmkvDefaultUtil.INSTANCES_MMKV.putInt("HS_IS_SIGNIN_DAY", day + 1)
            MmkvDefaultUtil.INSTANCES_MMKV.putLong("HS_IS_SIGNIN_TIME", System.currentTimeMillis())
            binding.hsText.text = "已打卡${day + 1}天"
            setViewState()
        }
    }

}
