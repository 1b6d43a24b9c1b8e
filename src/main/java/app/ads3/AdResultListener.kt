package app.ads3

/** Result holder of the rewarded loader; nothing reads it. */
class AdResultListener
