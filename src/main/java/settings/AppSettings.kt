package settings

import app.codec.FeatureFlags
import session.SessionConfig

/** Crash-report settings: when they expire, the session limits, the features and the upload pacing. */
class AppSettings(
    val expiresAt: Long,
    val session: SessionConfig,
    val features: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
