/*
 * Checks small helpers for coroutine contexts: fold steps that rebuild a context element by
 * element, a fold step that leaves its accumulator untouched, a cast that keeps only Marker, and
 * an element that also serves as its own lookup key.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ContextFoldTest {
    /**
     * Test element with a fresh key of its own, so no other element in a context can replace it.
     */
    private object Marker : MarkerElement {
        override val key = object : CoroutineContext.Key<Marker> {}
    }

    @Test
    fun foldStepsRebuildSkipAndCast() {
        val context = CoroutineName("a") + Dispatchers.Unconfined
        // Folding from the empty context with ContextPlusCombiner, or with a new
        // ContextPlusAccumulator, must rebuild an equal context.
        assertEquals(context, context.fold(EmptyCoroutineContext, ContextPlusCombiner))
        assertEquals(context, context.fold(EmptyCoroutineContext, ContextPlusAccumulator()))
        // A later element replaces an earlier one with the same key.
        assertEquals(CoroutineName("b"), ContextPlusCombiner(CoroutineName("a"), CoroutineName("b")))
        // Starting from false and staying false shows the step ignores every element.
        assertFalse(context.fold(false, ElementSkippingFold))
        assertSame(Marker, ElementCastFunction(Marker))
        assertNull(ElementCastFunction(CoroutineName("a")))
        // CoroutineElement is passed where a key is expected, so the lookup only works if it is
        // its own key.
        assertSame(CoroutineElement, (context + CoroutineElement)[CoroutineElement])
    }
}
