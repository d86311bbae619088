package com.dravelix.dzb.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a thin divider line between the rows of a linear list, none after the first
 * headerFooter[0] rows (headers) nor after the rows from the last headerFooter[1] on (footers).
 * It takes no room, so rows keep their full size.
 */
class LinearHeaderFooterItemDecoration(
    context: Context,
    private val orientation: Int,
    private val headerFooter: IntArray
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < headerFooter[0] || position >= state.itemCount - headerFooter[1]) continue
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                val x = child.right.toFloat()
                canvas.drawLine(x, child.top.toFloat(), x, child.bottom.toFloat(), paint)
            } else {
                val y = child.bottom.toFloat()
                canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
            }
        }
    }
}
