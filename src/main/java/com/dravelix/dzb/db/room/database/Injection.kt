/*
 * Hands out the DayMoney DAO from the shared database instance.
 */
package com.dravelix.dzb.db.room.database

import android.content.Context
import com.dravelix.dzb.db.room.dao.DayMoneyDao

object Injection {
    fun provideDayDataSource(context: Context): DayMoneyDao {
        return AppDatabase.getInstance(context).dayMoneyDao()
    }
}
