/*
 * Shows ledger categories as rows of a single kind. bindingLyoaut inflates the item layout, and
 * onItemBinding fills its one TextView with the category title and icon.
 */
package com.dravelix.dzb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dravelix.dzb.databinding.ItemLedgerCategoryBinding
import com.dravelix.dzb.model.entity.LedgerCategoryEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class LedgerCategoryAdapter(cRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<LedgerCategoryEntity, ItemLedgerCategoryBinding>(
        cRecyclerViewLayout
    ) {
    override fun bindingLyoaut(parent: ViewGroup): ItemLedgerCategoryBinding {
        return ItemLedgerCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onItemBinding(
        binding: ItemLedgerCategoryBinding,
        item: LedgerCategoryEntity,
        position: Int
    ) {
        binding.textView.text = item.title
        // Places the icon above the title at the icon's intrinsic size; the zeros leave the left,
        // right and bottom sides without a drawable.
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, item.imageId, 0, 0)
    }
}
