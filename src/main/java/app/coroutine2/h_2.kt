package app.coroutine2

import kotlinx.coroutines.flow.Flow

/** The flow type the Retrofit services return. */
typealias h_2<T> = Flow<T>
