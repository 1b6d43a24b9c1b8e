/*
 * Checks that a flow built from EmitLambda emits the value a ResultSource later hands to its
 * listener.
 */
package app.flow.collect

import app.source.ContinuationListener
import app.source.ResultSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EmitLambdaTest {
    @Test
    fun emitsWhatTheSourceDelivers() = runBlocking {
        // Collects every listener the source is given, so the test can fire the result by hand.
        val listeners = mutableListOf<ContinuationListener>()
        val source = object : ResultSource {
            override fun addListener(listener: ContinuationListener) {
                listeners += listener
            }

            override fun cancel(mayInterrupt: Boolean) {}
        }
        // Unconfined starts collecting at once, so by the next line EmitLambda has registered its
        // listener; single fails unless exactly one was added.
        val first = async(Dispatchers.Unconfined) { flow(EmitLambda(source)).first() }
        listeners.single().onResult("ready")
        assertEquals("ready", first.await())
    }
}
