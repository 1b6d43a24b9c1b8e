/*
 * Exposes adcore.AdCallback under the name OpenAdLoadListener in this package.
 */
package listener

typealias OpenAdLoadListener = adcore.AdCallback
