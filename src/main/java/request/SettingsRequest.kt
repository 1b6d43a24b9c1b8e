package request

/** What a settings read is made for. */
interface SettingsRequest
