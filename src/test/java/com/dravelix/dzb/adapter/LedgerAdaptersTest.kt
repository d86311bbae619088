/*
 * Checks that the ledger adapter binds a day header row and an expense row from DayMoney records.
 * It also checks that the category adapter binds the category list that LedgerCategoryViewModel
 * builds. Each holder is created for the view type the adapter reports at that position, then
 * bound, and its binding's views are read back.
 */
package com.dravelix.dzb.adapter

import android.view.ContextThemeWrapper
import com.dravelix.dzb.R
import com.dravelix.dzb.databinding.ItemLedgerCategoryBinding
import com.dravelix.dzb.databinding.ItemLedgerContentBinding
import com.dravelix.dzb.databinding.ItemLedgerGroupBinding
import com.dravelix.dzb.db.room.dao.DayMoney
import com.dravelix.dzb.model.viewmodel.ledger.LedgerCategoryViewModel
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LedgerAdaptersTest {

    /**
     * The themed context gives the list and its inflated rows the app's style attributes, and the
     * same list is the parent for both adapters.
     */
    private val list = CRecyclerViewLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun ledgerRowsBindDayHeadersAndEntriesAndCategoriesBindTitleAndIcon() {
        val ledger = LedgerAdapter(list)
        // The first record carries total_title and date fields and is expected to bind as a day
        // header; the second carries a name, an icon and an amount.
        ledger.setNewDatas(listOf(
            DayMoney(outlay = 16.5, timeDate = "03-15", timeDay = "星期日", total_title = true),
            DayMoney(image_resource = R.mipmap.item_canyin_icon, name = "餐饮", outlay = 12.5)
        ))
        assertEquals(2, ledger.itemCount)
        val group = ledger.createViewHolder(list, ledger.getItemViewType(0)) as BindingViewHolder<*>
        ledger.bindViewHolder(group, 0)
        val header = group.binding as ItemLedgerGroupBinding
        // The header reformats timeDate, so "03-15" is expected as "03月15日", and the outlay of
        // 16.5 follows a fixed prefix.
        assertEquals("03月15日", header.itemDate.text.toString())
        assertEquals("星期日", header.itemDay.text.toString())
        assertEquals("支出：16.5", header.itemOutMoney.text.toString())
        val content = ledger.createViewHolder(list, ledger.getItemViewType(1)) as BindingViewHolder<*>
        ledger.bindViewHolder(content, 1)
        val entry = content.binding as ItemLedgerContentBinding
        assertEquals("餐饮", entry.itemTxtTitle.text.toString())
        // An entry's outlay is shown as a negative amount, so 12.5 binds as -12.5.
        assertEquals("-12.5", entry.itemTxtMoney.text.toString())
        assertEquals(R.mipmap.item_canyin_icon, shadowOf(entry.itemImg.drawable).createdFromResId)

        val categories = LedgerCategoryAdapter(list)
        val data = LedgerCategoryViewModel().listData
        categories.setNewDatas(data)
        // The view model is expected to supply 23 categories, so position 22 is the last one and
        // binding it checks the end of the list.
        assertEquals(23, categories.itemCount)
        val holder = categories.createViewHolder(list, 0)
        categories.bindViewHolder(holder, 22)
        val category = holder.binding as ItemLedgerCategoryBinding
        assertEquals("捐赠", category.textView.text.toString())
        // compoundDrawables[1] is the top drawable, so the icon is expected above the category's
        // text.
        assertEquals(R.mipmap.item_juanzeng_icon, shadowOf(category.textView.compoundDrawables[1]).createdFromResId)
    }
}
