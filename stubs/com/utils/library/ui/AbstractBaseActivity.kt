// Stand-in for the base library com.utils.library: an activity that shows a view binding, holds a
// view model and reaches the title bar (ids from stubs/res) that its layout includes.
package com.utils.library.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.R
import com.utils.library.viewmodel.AbstractViewModel

abstract class AbstractBaseActivity<B : ViewBinding, VM : AbstractViewModel> : AppCompatActivity(),
    View.OnClickListener {

    lateinit var binding: B
    lateinit var mViewmodel: VM

    val rightToolbarIcon: TextView get() = findViewById(R.id.toolbar_right_text)!!
    val mToolbarRight: View get() = findViewById(R.id.toolbar_right)!!

    abstract fun setBindinglayout(): B

    abstract fun getViewModel(): Class<VM>

    abstract fun onCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBindinglayout()
        setContentView(binding.root)
        mViewmodel = ViewModelProvider(this).get(getViewModel())
        onCreated(savedInstanceState)
    }

    fun getMToolbar(): Toolbar = findViewById(R.id.toolbar)!!

    fun initToolbar(titleRes: Int) {
        findViewById<TextView>(R.id.toolbar_title)!!.setText(titleRes)
    }

    fun setViewClickListener(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {}
}
