/*
 * Several updates posted before the main thread runs deliver only the last value.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.MutableLiveData

/** A value a view model publishes to its screen; update may be called from any thread. */
class LiveValue<T> : MutableLiveData<T>() {
    fun update(value: T) = postValue(value)
}
