/*
 * Reads EventType's static int fields by reflection and groups their names by value. No value may
 * be shared by two or more fields, so every event code is distinct.
 */
package com.dravelix.dzb.utils.bus

import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Modifier

class EventTypeTest {

    @Test
    fun everyEventHasItsOwnCode() {
        val codes = EventType::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
            .groupBy({ it.getInt(null) }, { it.name })
        assertEquals(emptyMap<Int, List<String>>(), codes.filterValues { it.size > 1 })
    }
}
