package app.ads

/** A stored installation: id, registration status, tokens, their times and the last error. */
class PersistedInstallationEntry(
    @JvmField val a: String?,
    @JvmField val b: Int,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: String?
)
