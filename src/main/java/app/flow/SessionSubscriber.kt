package app.flow

/** A subscriber to session changes. */
interface SessionSubscriber
