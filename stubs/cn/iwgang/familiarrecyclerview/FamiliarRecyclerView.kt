// Stand-in for FamiliarRecyclerView (not served): a RecyclerView that reports taps on its rows.
package cn.iwgang.familiarrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FamiliarRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(familiarRecyclerView: FamiliarRecyclerView?, view: View?, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener { v ->
                    val position = getChildAdapterPosition(v)
                    if (position != NO_POSITION) {
                        onItemClickListener?.onItemClick(this@FamiliarRecyclerView, v, position)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
