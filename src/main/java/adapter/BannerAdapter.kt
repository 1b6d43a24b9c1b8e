/*
 * Gives the scrolling banner adapter of app.selratra a name in this package.
 */
package adapter

typealias BannerAdapter = app.selratra.ScrollBannerAdapter
