/*
 * Inserts three expense rows through the data source that Injection provides, then checks the row
 * order, filtering by one day, the total and per-day sums, and clearing all rows.
 */
package com.dravelix.dzb.db

import com.dravelix.dzb.db.room.dao.DayMoney
import com.dravelix.dzb.db.room.database.Injection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DayMoneyDaoTest {

    @Test
    fun insertedRowsComeBackNewestFirstByDayWithTheirSums() = runBlocking {
        val dao = Injection.provideDayDataSource(RuntimeEnvironment.getApplication())
        dao.insertAll(
            DayMoney(name = "早餐", outlay = 12.5, time = 100, timeDate = "03-15", timeDay = "2026-03-15"),
            DayMoney(name = "地铁", outlay = 4.0, time = 200, timeDate = "03-15", timeDay = "2026-03-15"),
            DayMoney(name = "午餐", outlay = 30.0, time = 200, timeDate = "03-16", timeDay = "2026-03-16")
        )

        // 午餐 falls on the later day, 03-16; within 03-15, 地铁 (time 200) comes before 早餐 (time
        // 100).
        assertEquals(listOf("午餐", "地铁", "早餐"), dao.getAll().first().map { it.name })
        assertEquals(listOf("地铁", "早餐"), dao.loadDayByTimeStr("03-15").map { it.name })
        // The total covers every row, 12.5 + 4.0 + 30.0 = 46.5, while the sum for 2026-03-15 is
        // 12.5 + 4.0 = 16.5.
        assertEquals(46.5, dao.getDayOutLayCount(), 0.001)
        assertEquals(16.5, dao.getDayOutLayCountOnDay("2026-03-15"), 0.001)

        dao.deleteAll()
        // After deleteAll, the flow's first value is expected to be an empty list.
        assertEquals(emptyList<DayMoney>(), dao.getAll().first())
    }
}
