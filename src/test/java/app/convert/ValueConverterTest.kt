/*
 * Checks the value converters: numbers convert to the target type with any fraction dropped,
 * strings are trimmed and parsed, and unreadable input (text that is not a number, a blank string,
 * a boolean, a plain object or null) gives null.
 */
package app.convert

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValueConverterTest {

    @Test
    fun convertsNumbersAndStrings() {
        // 42.9 becomes 42, so the fraction is cut off, not rounded.
        assertEquals(42, IntConverter().convert(42.9))
        // The spaces around the number are trimmed before parsing.
        assertEquals(7L, LongConverter().convert(" 7 "))
        assertEquals(1.5f, FloatConverter().convert("1.5"))
        assertEquals(3.0, DoubleConverter().convert(3L))
        assertEquals("12", StringConverter().convert(12))
    }

    @Test
    fun badInputGivesNull() {
        assertNull(IntConverter().convert("abc"))
        assertNull(IntConverter().convert(true))
        assertNull(LongConverter().convert("   "))
        assertNull(FloatConverter().convert(Any()))
        assertNull(DoubleConverter().convert(null))
    }
}
