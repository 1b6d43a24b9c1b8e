// Stand-in for Firebase Realtime Database: values set under a path are kept in memory.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    internal val values = HashMap<String, Any?>()

    fun getReference(): DatabaseReference = DatabaseReference(this, "")

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {
    fun child(pathString: String) = DatabaseReference(database, "$path/$pathString")

    /**
     * Returns nothing; Firebase's setValue returns a Task for the write.
     */
    fun setValue(value: Any?) {
        database.values[path] = value
    }
}
