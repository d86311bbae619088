/*
 * Supplies the fixed list of spending categories for the ledger. Each entry pairs a Chinese label
 * with its icon resource, and the list is built fresh on every read, so there is no shared state.
 */
package com.dravelix.dzb.model.viewmodel.ledger

import com.dravelix.dzb.R
import com.dravelix.dzb.model.entity.LedgerCategoryEntity
import com.utils.library.viewmodel.AbstractViewModel

class LedgerCategoryViewModel : AbstractViewModel() {
    /**
     * Each read of this property builds a new list of 23 new entities. Callers never share an
     * instance, but reading it repeatedly in a loop or bind step allocates every time.
     */
    val listData: List<LedgerCategoryEntity>
        get() {
            val list: MutableList<LedgerCategoryEntity> = java.util.ArrayList()
            // Entries are returned in the order they are added. Index 0 is this first category and
            // index 22 is the last one, so reordering these lines changes every position-based
            // lookup.
            list.add(LedgerCategoryEntity("餐饮", R.mipmap.item_canyin_icon))
            list.add(LedgerCategoryEntity("购物", R.mipmap.item_gouwu_icon))
            list.add(LedgerCategoryEntity("交通", R.mipmap.item_jiaotong_icon))
            list.add(LedgerCategoryEntity("日用", R.mipmap.item_riyong_icon))
            list.add(LedgerCategoryEntity("蔬菜", R.mipmap.item_shucai_icon))
            list.add(LedgerCategoryEntity("水果", R.mipmap.item_shuiguo_icon))
            list.add(LedgerCategoryEntity("零食", R.mipmap.item_lingshi_icon))
            list.add(LedgerCategoryEntity("运动", R.mipmap.item_yundong_icon))
            list.add(LedgerCategoryEntity("娱乐", R.mipmap.item_yule_icon))
            list.add(LedgerCategoryEntity("通讯", R.mipmap.item_tongxun_icon))
            list.add(LedgerCategoryEntity("服饰", R.mipmap.item_fushi_icon))
            list.add(LedgerCategoryEntity("美容", R.mipmap.item_meirong_icon))
            list.add(LedgerCategoryEntity("住房", R.mipmap.item_zhufang_icon))
            list.add(LedgerCategoryEntity("家人", R.mipmap.item_jiaren_icon))
            list.add(LedgerCategoryEntity("旅行", R.mipmap.item_lvxing_icon))
            list.add(LedgerCategoryEntity("医疗", R.mipmap.item_yiliao_icon))
            list.add(LedgerCategoryEntity("学习", R.mipmap.item_xuexi_icon))
            list.add(LedgerCategoryEntity("宠物", R.mipmap.item_chongwu_icon))
            list.add(LedgerCategoryEntity("礼金", R.mipmap.item_lijin_icon))
            list.add(LedgerCategoryEntity("维修", R.mipmap.item_weixiu_icon))
            list.add(LedgerCategoryEntity("彩票", R.mipmap.item_caipiao_icon))
            list.add(LedgerCategoryEntity("办公", R.mipmap.item_bangong_icon))
            list.add(LedgerCategoryEntity("捐赠", R.mipmap.item_juanzeng_icon))
            return list
        }
}
