/*
 * Fragment that inflates VideoFragmentBinding with the shared AbstractViewModel and does no other
 * setup when its view is created.
 */
package com.dravelix.dzb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravelix.dzb.databinding.VideoFragmentBinding
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.viewmodel.AbstractViewModel

class VideoFragment : AbstractBaseFragment<VideoFragmentBinding,
        AbstractViewModel>() {

    override fun getViewModel(): Class<AbstractViewModel> {
        return AbstractViewModel::class.java
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VideoFragmentBinding {
        return VideoFragmentBinding.inflate(inflater)
    }

    /**
     * No views are bound and no listeners are attached here, so the screen shows only what the
     * layout itself defines.
     */
    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
    }

    /**
     * 设置字体大小 todo 字体大小设置
     */
    fun setFontSize(size: Int) {
    }

}
