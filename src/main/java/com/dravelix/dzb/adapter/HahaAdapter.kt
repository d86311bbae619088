/*
 * Shows a list of jokes in a RecyclerView, with one scrollable text row per joke at an adjustable
 * text size. The list setter and setFontSize each store their value and then call
 * notifyDataSetChanged. That makes onBindViewHolder reapply the current joke text and size to
 * every visible row.
 */
package com.dravelix.dzb.adapter

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravelix.dzb.R
import com.dravelix.dzb.model.entity.HaHaModel

class HahaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder, so it has to be assigned through
     * list before the RecyclerView lays out rows.
     */
    private var mList: List<HaHaModel.DataBean.JokesBean>? = null

    var list: List<HaHaModel.DataBean.JokesBean>?
        get() = mList
        set(list) {
            mList = list
            notifyDataSetChanged()
        }

    /**
     * Applied in sp, because setTextSize with a single float uses scaled pixels; rows start at 16.
     */
    private var fontSize = 16

    fun setFontSize(fontSize: Int) {
        this.fontSize = fontSize
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_haha, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val jokesBean: HaHaModel.DataBean.JokesBean = mList!!.get(position)
        if (holder is ViewHolder) {
            holder.content.setText(jokesBean.jokeContent)
            holder.content.setTextSize(fontSize.toFloat())
        }
    }

    /**
     * Every position gets its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var content: TextView = itemView.findViewById<TextView>(R.id.content).also {
            // Lets long joke text scroll inside the row's TextView rather than being cut off at
            // the row's height.
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }
}
