/*
 * Each screen base implements this and returns the shared ScreenComponent.
 */
package app.headsup.di

/** Holds a component, [generatedComponent] gives it. */
interface ComponentManager {
    fun generatedComponent(): Any
}
