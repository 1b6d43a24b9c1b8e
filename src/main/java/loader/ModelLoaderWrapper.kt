package loader

/** A loader that hands its work to [loader]; [kind] tells which model it was built for. */
class ModelLoaderWrapper(@JvmField val loader: ModelLoader<*, *>, @JvmField val kind: Int) : ModelLoader<Any?, Any?>
