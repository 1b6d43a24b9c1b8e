package app.bootstrap

/** What the splash does once the ad SDKs are ready: show its ads, or go on to Home. */
typealias ShowAdsOrHomeAction = () -> Unit
