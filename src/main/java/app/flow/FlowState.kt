package app.flow

/** The name a subscriber is registered under. */
class FlowState
