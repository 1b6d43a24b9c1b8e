/*
 * Converts a Kotlin DurationUnit to the matching java.util.concurrent TimeUnit.
 */
package app.timeunit

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

typealias TimeUnitSpec = DurationUnit

val TimeUnitSpec.unit: TimeUnit
    get() = toTimeUnit()
