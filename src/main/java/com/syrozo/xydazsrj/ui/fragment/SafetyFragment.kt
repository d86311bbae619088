/*
 * Shows the permission and service rows the user still needs to grant, with a header that sums up
 * the risk. On every onResume it re-reads each permission state and hands the flags to the view
 * model, which builds the row list. The list goes into the adapter, and the header is then redrawn
 * from the adapter's row count. A tapped row is identified by its icon resource and sent to the
 * matching request method on the view model.
 */
package com.syrozo.xydazsrj.ui.fragment

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.custom.dynamic.uicomponents.utils.UIUtils
import com.custom.permission.utils.PermissionUtil
import com.dravelix.dzb.R
import com.dravelix.dzb.adapter.SafeEntryAdapter
import com.dravelix.dzb.databinding.SafetyFragmentBinding
import com.dravelix.dzb.model.viewmodel.main.SafeFragmentViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/**
 * 安全Fragment
 */
class SafetyFragment : AbstractBaseFragment<SafetyFragmentBinding, SafeFragmentViewModel>(),
        FamiliarRecyclerView.OnItemClickListener {

    /**
     * Overwritten in onResume before each list rebuild, so their starting values are never passed
     * to the view model.
     */
    private var isLockServiceEnable = false
    private var storageEnable = false
    private var usageStatsEnable = false
    private var notificationServiceEnable = false
    /**
     * Never reassigned here, so the view model always receives true for this flag.
     */
    private var isAssistServiceEnable = true
    private var overlayEnable = false
    private var opsEnabled = false

    /**
     * Built from binding.recyclerView on first use, so it must not be touched before the binding
     * exists; onFragmentViewCreated is the first access.
     */
    private val adapter: SafeEntryAdapter by lazy {
        SafeEntryAdapter(binding.recyclerView)
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): SafetyFragmentBinding {
        return SafetyFragmentBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<SafeFragmentViewModel> {
        return SafeFragmentViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        binding.recyclerView.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The checks run on every resume, so permissions granted or revoked elsewhere, such as in
     * system settings, show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        isLockServiceEnable = PermissionUtil.canShowLockView(requireContext())
        storageEnable = AndPermission.hasPermissions(this, Permission.Group.STORAGE)
        usageStatsEnable = PermissionUtil.isUsageStatsEnable(requireActivity())
        notificationServiceEnable = PermissionUtil.isNotificationServiceEnable(requireContext())
        // Before API 23 there is no runtime overlay permission, so it counts as granted.
        overlayEnable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.isOverlayEnable(requireContext())
        } else {
            true
        }
        opsEnabled = PermissionUtil.isOpsEnabled(requireActivity())
        // The argument order must match setListData's parameter order. All seven are plain
        // booleans, so a swap would still compile.
        adapter.setNewDatas(
                mViewmodel.setListData(
                        isAssistServiceEnable,
                        isLockServiceEnable,
                        storageEnable,
                        usageStatsEnable,
                        overlayEnable,
                        notificationServiceEnable,
                        opsEnabled
                )
        )
        // Must follow setNewDatas because the header reads adapter.itemCount.
        renderRiskUI()
    }

    /**
     * An empty list means nothing is missing: the count and unit hide, the approval icon shows and
     * the text reads permission_great. Otherwise the reverse happens, with permission_lost.
     */
    private fun renderRiskUI() {
        binding.apply {
            UIUtils.setViewVisibility(
                    riskCountText,
                    if (adapter.itemCount == 0) View.GONE else View.VISIBLE
            )
            UIUtils.setViewVisibility(
                    riskUnit,
                    if (adapter.itemCount == 0) View.GONE else View.VISIBLE
            )
            UIUtils.setViewVisibility(
                    riskZanIcon,
                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            )
            riskRemind.text = resources.getText(
                    if (adapter.itemCount == 0) R.string.permission_great
                    else R.string.permission_lost
            )
            if (adapter.itemCount > 0) {
                // Shows one less than the row count, so four rows display 3.
                riskCountText.text = (adapter.itemCount - 1).toString()
            }
        }
    }

    /**
     * A new row type needs a branch here keyed on its icon resource. Without one, taps on it fall
     * into the empty else and do nothing.
     */
    override fun onItemClick(view: FamiliarRecyclerView?, v: View?, position: Int) {
        when (adapter.getItem(position).itemImageRes) {
            R.mipmap.safe_item_notifi_icon -> {
                mViewmodel.requestNotifiPermission(requireActivity())
            }
            R.mipmap.safe_item_overr_icon -> {
                mViewmodel.requestOverrPermission(requireActivity())
            }
            R.mipmap.safe_item_pic_icon -> {
                mViewmodel.requestStorePermission(requireActivity())
            }
            R.mipmap.safe_item_use_icon -> {
                mViewmodel.requestUsePermission(requireActivity())
            }
            R.mipmap.safe_item_lock_icon -> {
                mViewmodel.requestLockPermission(requireActivity())
            }
            R.mipmap.safe_item_safe_icon -> {
                mViewmodel.requestAppUsePermission(requireActivity())
            }
            R.mipmap.safe_item_speed_icon -> {
                mViewmodel.requestOutPermission(requireActivity())
            }
            R.mipmap.safe_item_wallpaper_icon -> {
                val point = Point()
                activity?.windowManager?.defaultDisplay?.getRealSize(point)
            }
            else -> {}
        }
    }


    private fun renderRiskCountText() {}
}
