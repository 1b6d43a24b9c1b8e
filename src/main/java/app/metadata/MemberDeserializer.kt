package app.metadata

/** Builds the descriptors of a class's members from their metadata. */
interface MemberDeserializer {
    /** The descriptor of [function]. */
    fun loadFunction(function: FunctionProto): Any?
}
