package Y

import androidx.collection.ArrayMap

/** The array map that holds option values. */
class d_2 : ArrayMap<Any?, Any?>()
