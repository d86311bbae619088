/*
 * Inflates the main layout and does no further setup. Both onFragmentViewCreated and setFontSize
 * have empty bodies, so a font size pushed here changes nothing on screen.
 */
package com.dravelix.dzb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravelix.dzb.databinding.MainFragmentBinding
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.viewmodel.AbstractViewModel

class MainFragment : AbstractBaseFragment<MainFragmentBinding, AbstractViewModel>() {

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): MainFragmentBinding {
        return MainFragmentBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<AbstractViewModel> = AbstractViewModel::class.java
    /**
     * No listeners or data are wired; the layout is shown as inflated.
     */
    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
    }

    //设置字体大小
    fun setFontSize(fontSize: Int) {

    }
}
