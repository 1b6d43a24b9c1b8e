/*
 * parseSettings builds AppSettings from JSON, and @Throws declares JSONException to Java callers.
 */
package settings

import org.json.JSONException
import org.json.JSONObject
import request.SettingsRequest

interface SettingsListener {
    @Throws(JSONException::class)
    fun parseSettings(request: SettingsRequest, settingsJson: JSONObject): AppSettings
}
