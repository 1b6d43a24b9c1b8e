package loader

/** Loads data of type D for a model of type M. */
interface ModelLoader<M, D>
