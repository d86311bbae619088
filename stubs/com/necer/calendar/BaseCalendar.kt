// Stand-in for the calendar library com.necer (not served): a calendar that starts on today's
// month, pages a month at a time and reports each shown month (once when first shown too).
package com.necer.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import org.joda.time.LocalDate

abstract class BaseCalendar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var onCalendarChangedListener: OnCalendarChangedListener? = null
    private var shown = false

    /** The first day of the month on show. */
    protected var pageMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
        private set

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener) {
        onCalendarChangedListener = listener
    }

    fun toLastPager() = page(-1)

    fun toNextPager() = page(1)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!shown) {
            shown = true
            // Posted, so that a listener set right after the view is attached hears it too.
            post { notifyChanged(DateChangeBehavior.INITIALIZE) }
        }
    }

    private fun page(months: Int) {
        pageMonth = pageMonth.plusMonths(months)
        notifyChanged(DateChangeBehavior.PAGE)
    }

    private fun notifyChanged(behavior: DateChangeBehavior) {
        invalidate()
        val today = LocalDate.now()
        val date = if (today.withDayOfMonth(1) == pageMonth) today else pageMonth
        onCalendarChangedListener?.onCalendarChange(this, pageMonth.year, pageMonth.monthOfYear, date, behavior)
    }
}
