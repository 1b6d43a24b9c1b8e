/*
 * One listener class serves three settings switches; each instance writes its switch state to the
 * controller's MMKV under its own key.
 */
package app.settings

import android.widget.CompoundButton
import com.example.appgame.MyAppApplication

/**
 * Kind 0 saves the music switch and sets the background music volume to match, 1 saves the
 * effect switch, any other kind the vibrate switch.
 */
class SwitchCheckListener(
    private val fragment: TimerSettingsFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // With no MMKV the writes are skipped, though kind 0 still changes the music volume.
        val mmkv = fragment.adController.storage.mmkv
        when (kind) {
            0 -> {
                mmkv?.putBoolean("TURN_ON_MUSIC", isChecked)
                // Volume is all or nothing: on plays both channels at 1.0, off mutes both at 0.
                val volume = if (isChecked) 1f else 0f
                MyAppApplication.backgroundMusic?.setVolume(volume, volume)
            }
            1 -> mmkv?.putBoolean("TURN_ON_EFFECT", isChecked)
            else -> mmkv?.putBoolean("TURN_ON_VIBRATE", isChecked)
        }
    }
}
