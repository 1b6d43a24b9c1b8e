package app.metadata

/** The metadata of one function. */
class FunctionProto
