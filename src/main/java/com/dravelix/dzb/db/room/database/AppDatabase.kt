/*
 * Room database holding only the DayMoney table in money.db, built once per process and shared
 * through getInstance.
 */
package com.dravelix.dzb.db.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dravelix.dzb.db.room.dao.DayMoney
import com.dravelix.dzb.db.room.dao.DayMoneyDao

@Database(entities = [DayMoney::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dayMoneyDao(): DayMoneyDao

    companion object {
        private const val databaseName: String = "money.db"

        /**
         * Volatile lets a thread see an instance stored by another thread without taking the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                databaseName
            ).build()
    }
}
