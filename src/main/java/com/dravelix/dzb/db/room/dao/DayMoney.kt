/*
 * Stores one ledger entry as a Room row and also serves as a list item, where the total_title flag
 * picks a group header layout or an entry layout.
 */
package com.dravelix.dzb.db.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravelix.dzb.R
import com.utils.library.ui.adapter.MultiTypeListAdapter

@Entity
data class DayMoney(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "image_resource") var image_resource: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "outlay") var outlay: Double = 0.0,
    @ColumnInfo(name = "time") var time: Long = 0,
    @ColumnInfo(name = "time_str") var timeDate: String = "",
    @ColumnInfo(name = "time_day_str") var timeDay: String = "",
    @ColumnInfo(name = "total_title") var total_title: Boolean = false,
) : MultiTypeListAdapter.MultiTypeItem {
    override fun getItemType(): Int {
        return if (total_title) R.layout.item_ledger_group else R.layout.item_ledger_content
    }
}
