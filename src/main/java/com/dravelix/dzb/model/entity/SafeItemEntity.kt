/*
 * Row model for the account safety list, where each item supplies its own layout, so itemLayoutId
 * must name a real layout.
 */
package com.dravelix.dzb.model.entity

import com.utils.library.ui.adapter.MultiTypeListAdapter

/**
 * 记账账户安全
 */
data class SafeItemEntity(
    var safeTitle: String = "",
    var itemTitle: String = "",
    var itemContent: String = "",
    var itemImageRes: Int = 0,
    var itemLayoutId: Int = 0,
    var itemActionText: String = ""
) : MultiTypeListAdapter.MultiTypeItem {
    override fun getItemType(): Int {
        return itemLayoutId
    }
}
