/*
 * Gives the adcore callback and loader types local names in this package.
 */
package callback

typealias InterstitialCallback = adcore.AdCallback
typealias LoadedAd = adcore.AdLoader
