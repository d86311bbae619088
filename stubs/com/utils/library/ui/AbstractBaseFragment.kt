// Stand-in for the base library com.utils.library: a fragment that shows a view binding and holds
// a view model.
package com.utils.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.viewmodel.AbstractViewModel

abstract class AbstractBaseFragment<B : ViewBinding, VM : AbstractViewModel> : Fragment() {

    lateinit var binding: B
    lateinit var mViewmodel: VM

    abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): B

    abstract fun getViewModel(): Class<VM>

    abstract fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBinding(inflater, container)
        mViewmodel = ViewModelProvider(this).get(getViewModel())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentViewCreated(view, savedInstanceState)
    }
}
