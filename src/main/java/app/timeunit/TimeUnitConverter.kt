package app.timeunit

/**
 * Конвертер значений между единицами времени.
 */
object TimeUnitConverter {

    /**
     * When one source unit converts to a positive count of target units, the value is multiplied.
     * For example, seconds to milliseconds gives 1000, so 2.5 becomes 2500.0.
     */
    fun convertDouble(value: Double, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Double {

        // Если целевая единица мельче исходной — умножаем, иначе делим на обратный коэффициент
        val factor = when {
            targetUnit.unit.convert(1, sourceUnit.unit) > 0 ->
                value * targetUnit.unit.convert(1, sourceUnit.unit)

            else ->
                value / sourceUnit.unit.convert(1, targetUnit.unit)
        }

        return factor
    }

    /**
     * Whole-number conversion truncates toward a coarser unit. For example, 1999 milliseconds to
     * seconds gives 1.
     */
    fun convertLong(value: Long, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Long {
        return targetUnit.unit.convert(value, sourceUnit.unit)
    }
}
