package app.config

/** Start-up settings of the ad SDKs: where to fetch the ad config from, and the test devices. */
class AdConfig(
    val configUrl: String? = null,
    val testDeviceIds: List<String> = emptyList()
)
