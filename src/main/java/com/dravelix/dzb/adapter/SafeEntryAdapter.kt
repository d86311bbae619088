/*
 * Lists security entries that mix three row kinds: ad rows, section titles, and action items with
 * an image, title, content and action text. onCreateViewHolder compares the view type against
 * layout resource ids to inflate the matching binding. onItemBinding then branches on that
 * binding's class. As a result, each SafeItemEntity has only the fields of its own row kind read.
 */
package com.dravelix.dzb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dravelix.dzb.R
import com.dravelix.dzb.databinding.SecurityEntryItemAdsBinding
import com.dravelix.dzb.databinding.SecurityEntryItemViewLayoutBinding
import com.dravelix.dzb.databinding.SecurityEntryTitleViewLayoutBinding
import com.dravelix.dzb.model.entity.SafeItemEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter

class SafeEntryAdapter(cRecyclerViewLayout: CRecyclerViewLayout) :
    MultiTypeListAdapter<SafeItemEntity>(cRecyclerViewLayout) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type that matches neither the ad layout nor the title layout falls through to
        // the action item layout.
        return if (viewType == R.layout.security_entry_item_ads) {
            BindingViewHolder(
                SecurityEntryItemAdsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == R.layout.security_entry_title_view_layout) {
            BindingViewHolder(
                SecurityEntryTitleViewLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else BindingViewHolder(
            SecurityEntryItemViewLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onItemBinding(item: SafeItemEntity, position: Int, binding: ViewBinding) {
        if (binding is SecurityEntryItemAdsBinding) {
            // Ad items have nothing to bind.
        } else if (binding is SecurityEntryTitleViewLayoutBinding) {
            // Title rows read only safeTitle and ignore the entity's item fields.
            binding.securityEntryTitle.text = item.safeTitle
        } else if (binding is SecurityEntryItemViewLayoutBinding) {
            // Action rows fill all four views from the item fields and ignore safeTitle.
            binding.securityAction.text = item.itemActionText
            binding.securityContent.text = item.itemContent
            binding.securityTitle.text = item.itemTitle
            binding.securityImage.setImageResource(item.itemImageRes)
        }
    }
}
