// Stand-in for the base library com.utils.library: a list adapter whose rows pick their own view
// type (a layout id); subclasses inflate the binding for a type and fill it.
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

abstract class MultiTypeListAdapter<T : MultiTypeListAdapter.MultiTypeItem>(
    recyclerViewLayout: CRecyclerViewLayout
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MultiTypeItem {
        fun getItemType(): Int
    }

    private val datas = ArrayList<T>()

    fun setNewDatas(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = datas[position]

    override fun getItemCount(): Int = datas.size

    override fun getItemViewType(position: Int): Int = datas[position].getItemType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onItemBinding(datas[position], position, (holder as BindingViewHolder<*>).binding)
    }

    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)
}
