package descriptor

/** A class as the descriptor code sees it, known by its [name]. */
class ClassDescriptor(val name: String)
