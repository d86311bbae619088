/*
 * Shows a month calendar whose header text follows the visible month, with two arrow images that
 * page the calendar back and forward. The view-created hook wires all three listeners once through
 * setCalendarListener. The fragment keeps no state of its own, so the calendar widget holds the
 * current page.
 */
package com.dravelix.dzb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.dravelix.dzb.databinding.FragmentCalendarBinding
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.viewmodel.AbstractViewModel
import org.joda.time.LocalDate

class CalendarFragment : AbstractBaseFragment<FragmentCalendarBinding, AbstractViewModel>() {

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCalendarBinding {
        return FragmentCalendarBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<AbstractViewModel> = AbstractViewModel::class.java

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        setCalendarListener()
    }

    /**
     * Reads binding, so it must run after the view is inflated, which is why only
     * onFragmentViewCreated calls it.
     */
    fun setCalendarListener() {
        binding.monthCalendar.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(baseCalendar: BaseCalendar, year: Int, month: Int, localDate: LocalDate, behavior: DateChangeBehavior) {
                // The month is not zero-padded, so a single-digit month shows as one digit after
                // the dot.
                binding.dateTv.text = "$year.$month"
            }

        })
        //返回上一页
        binding.toLastIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The header is not touched here; paging fires onCalendarChange, which rewrites
                // dateTv for the newly shown month.
                binding.monthCalendar.toLastPager()
            }
        })
        //下一页
        binding.toNextIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.monthCalendar.toNextPager()
            }
        })
    }

}
