// Stand-in for the calendar library com.necer (not served): draws the shown month as a grid of
// days under the week-day names, Sunday first, with today marked.
package com.necer.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import org.joda.time.LocalDate

/**
 * Nothing here reacts to touch, unlike NCalendar's MonthCalendar, which pages to the next or
 * previous month on a swipe and selects a tapped day.
 */
class MonthCalendar(context: Context, attrs: AttributeSet?) : BaseCalendar(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / 7f
        val cellHeight = height / 7f
        val baseline = (cellHeight - paint.descent() - paint.ascent()) / 2
        "日一二三四五六".forEachIndexed { column, name ->
            paint.color = Color.GRAY
            canvas.drawText(name.toString(), cellWidth * (column + 0.5f), baseline, paint)
        }
        val today = LocalDate.now()
        val offset = pageMonth.dayOfWeek % 7
        for (day in 1..pageMonth.dayOfMonth().maximumValue) {
            val cell = offset + day - 1
            paint.color = if (pageMonth.withDayOfMonth(day) == today) Color.RED else Color.BLACK
            canvas.drawText(day.toString(), cellWidth * (cell % 7 + 0.5f), cellHeight * (cell / 7 + 1) + baseline, paint)
        }
    }
}
