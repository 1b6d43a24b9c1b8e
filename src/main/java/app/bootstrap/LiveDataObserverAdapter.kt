/*
 * Lets the handler classes be registered as LiveData observers. Each constructor stores the
 * handler together with a kind tag from 0 to 4. onChanged forwards every value to the stored
 * function unchanged.
 */
package app.bootstrap

import androidx.lifecycle.Observer
import app.headsup.di.ButtonClickListener
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a one-arg callback as androidx.lifecycle.Observer.
 */
class LiveDataObserverAdapter : Observer<Any?>, FunctionAdapter {
    val kind: Int
    val function: Any

    constructor(function: CategoryActionHandler) {
        this.kind = 0
        this.function = function
    }
    constructor(function: ButtonClickListener) {
        this.kind = 1
        this.function = function
    }
    constructor(function: CustomDeckHandler) {
        this.kind = 2
        this.function = function
    }
    constructor(function: DetailsClickHandler) {
        this.kind = 3
        this.function = function
    }

    constructor(function: HomeClickHandler) {
        this.kind = 4
        this.function = function
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around equal
     * handlers count as the same observer wherever observers are compared.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        function as Function<*>

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any).invoke(value)
    }
}
