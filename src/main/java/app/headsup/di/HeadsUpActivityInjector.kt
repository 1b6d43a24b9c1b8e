package app.headsup.di

/** The entry point through which the game screen is injected; casting the component to it is all it needs. */
interface HeadsUpActivityInjector
