/*
 * Click handler for the duration buttons. Mode 0 lowers the fragment's duration by 30 and any
 * other mode raises it by 30. Each step re-enables the opposite button, disables and dims the
 * pressed button once it reaches its limit, shows the new value in the fragment's text view and
 * saves it under TIME_DURATION.
 */
package app.settings

import android.view.View
import app.binding.SettingsBinding

internal class DurationStepListener(
    private val fragment: TimerSettingsFragment,
    private val binding: SettingsBinding,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                fragment.duration -= 30
                binding.btnAdd.isEnabled = true
                binding.btnAdd.alpha = 1f
                // The handler itself has no lower clamp; the minus button stops further decreases
                // once the value is 30 or less, e.g. 60 → 30 disables it.
                if (fragment.duration <= 30) {
                    binding.btnMinus.isEnabled = false
                    binding.btnMinus.alpha = 0.5f
                }
                with(fragment.binding) { durationText.text = fragment.duration.toString() }
                with(fragment.adController) {
                    storage.mmkv?.putInt("TIME_DURATION", fragment.duration)
                }
            }

            else -> {
                fragment.duration += 30
                binding.btnMinus.isEnabled = true
                binding.btnMinus.alpha = 1f
                // 300 is the upper limit, so going from 270 to 300 disables the add button.
                if (fragment.duration >= 300) {
                    binding.btnAdd.isEnabled = false
                    binding.btnAdd.alpha = 0.5f
                }
                with(fragment.binding) { durationText.text = fragment.duration.toString() }
                with(fragment.adController) {
                    storage.mmkv?.putInt("TIME_DURATION", fragment.duration)
                }
            }
        }
    }
}
