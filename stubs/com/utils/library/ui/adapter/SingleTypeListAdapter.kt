// Stand-in for the base library com.utils.library: a list adapter with one row binding for all
// rows (its inflating method keeps the library's spelling, bindingLyoaut).
package com.utils.library.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

abstract class SingleTypeListAdapter<T, B : ViewBinding>(
    recyclerViewLayout: CRecyclerViewLayout
) : RecyclerView.Adapter<BindingViewHolder<B>>() {

    private val datas = ArrayList<T>()

    fun setNewDatas(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    abstract fun bindingLyoaut(parent: ViewGroup): B

    abstract fun onItemBinding(binding: B, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(bindingLyoaut(parent))

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        onItemBinding(holder.binding, datas[position], position)
    }
}
