package app.codec

/** What a [consumer.Consumer] makes. */
class ObjectFactory
