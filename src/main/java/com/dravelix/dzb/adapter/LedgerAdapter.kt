/*
 * Renders ledger rows of two kinds: a group header for each day, and a content row for each
 * expense. A header shows the date, the day text and that day's spending; a content row shows an
 * icon, a name and the amount. onCreateViewHolder picks the binding from the view type.
 * onItemBinding then chooses which fields to fill by checking which binding class it received, so
 * both methods must agree on the layout each type uses.
 */
package com.dravelix.dzb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dravelix.dzb.R
import com.dravelix.dzb.databinding.ItemLedgerContentBinding
import com.dravelix.dzb.databinding.ItemLedgerGroupBinding
import com.dravelix.dzb.db.room.dao.DayMoney
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter

class LedgerAdapter(cRecyclerViewLayout: CRecyclerViewLayout) :
    MultiTypeListAdapter<DayMoney>(cRecyclerViewLayout) {
    override fun onItemBinding(item: DayMoney, position: Int, binding: ViewBinding) {
        if (binding is ItemLedgerGroupBinding) {
            // Each dash becomes 月 and 日 is appended, so "03-15" becomes "03月15日".
            binding.itemDate.text = item.timeDate.replace("-", "月", false) + "日"
            binding.itemDay.text = item.timeDay
            binding.itemOutMoney.text = "支出：" + item.outlay.toString()
        } else if (binding is ItemLedgerContentBinding) {
            binding.itemImg.setImageResource(item.image_resource)
            binding.itemTxtTitle.text = item.name
            binding.itemTxtMoney.text = "-" + item.outlay.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are compared with layout ids, and any type other than the group layout
        // inflates a content row.
        return if (viewType != R.layout.item_ledger_group) {
            BindingViewHolder(
                ItemLedgerContentBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                )
            )
        } else BindingViewHolder(
            ItemLedgerGroupBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
        )
    }
}
