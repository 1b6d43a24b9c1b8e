/*
 * getComponent returns an untyped, nullable value that callers must cast.
 */
package provider

/** Something that hands out the application's component, the parts the screens share. */
interface ComponentProvider {
    fun getComponent(): Any?
}
