/*
 * Holds three booleans, collectReports, collectAnrs and collectBuildIds, fixed when it is built.
 */
package app.codec

class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
