/*
 * Room queries over DayMoney: a live newest-first stream of all rows, inserts and updates, lookups
 * by date string, outlay sums and a full wipe.
 */
package com.dravelix.dzb.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DayMoneyDao {
    /**
     * Rows with equal time fall back to the higher id, so later inserts list first.
     */
    @Query("SELECT * FROM DayMoney ORDER BY time desc,id desc")
    fun getAll(): Flow<List<DayMoney>>

    @Insert
    suspend fun insertAll(vararg dayMoney: DayMoney)

    @Update
    fun updateStatus(vararg dayMoney: DayMoney)

    @Query("SELECT * FROM DayMoney where time_str = :timeDate ORDER BY time desc,id desc")
    suspend fun loadDayByTimeStr(timeDate: String): List<DayMoney>

    @Query("SELECT sum(outlay) FROM DayMoney")
    suspend fun getDayOutLayCount(): Double

    @Query("SELECT sum(outlay) FROM DayMoney where time_day_str=:timeDate")
    suspend fun getDayOutLayCountOnDay(timeDate: String): Double

    /**
     * Removes every entry, not just one day's.
     */
    @Query("Delete FROM DayMoney")
    suspend fun deleteAll()
}
