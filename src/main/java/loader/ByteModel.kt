package loader

/** A model that loads from a URL. */
class ByteModel
