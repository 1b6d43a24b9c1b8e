/*
 * Checks TimeUnitConverter conversions in both directions for doubles, and the long form.
 */
package app.timeunit

import kotlin.time.DurationUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUnitConverterTest {
    @Test
    fun convertsBetweenUnits() {
        assertEquals(2500.0, TimeUnitConverter.convertDouble(2.5, DurationUnit.SECONDS, DurationUnit.MILLISECONDS), 0.0)
        assertEquals(1.5, TimeUnitConverter.convertDouble(1500.0, DurationUnit.MILLISECONDS, DurationUnit.SECONDS), 0.0)
        // The long form truncates: 1999 ms gives 1 s, not 2.
        assertEquals(1L, TimeUnitConverter.convertLong(1999, DurationUnit.MILLISECONDS, DurationUnit.SECONDS))
    }
}
