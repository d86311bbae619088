// Stand-in for the base library com.utils.library: its list view, a vertical FamiliarRecyclerView.
package com.utils.library.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

class CRecyclerViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FamiliarRecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
