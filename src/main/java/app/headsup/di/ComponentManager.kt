package app.headsup.di

/** Holds a component, [a] gives it. */
interface ComponentManager {
    fun a(): Any
}
