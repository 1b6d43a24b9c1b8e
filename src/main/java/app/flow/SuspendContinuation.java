/*
 * Holds the saved state of a suspending FlowProcessor.process call so that the call can resume.
 * Each resume stores the incoming result, flags label, and re-enters process with this same
 * object. The map, collector, key and iterator fields carry values across suspension points.
 */
package app.flow;

import java.util.Iterator;
import java.util.Map;

import coroutine.ContinuationBase;
import subscriber.Subscriber;

public final class SuspendContinuation extends ContinuationBase {
    public Object lastValue;
    public Object result;
    /**
     * Resume point that process reads; invokeSuspend sets its sign bit before each re-entry.
     */
    public int label;
    public final FlowProcessor owner;
    public Map pendingMap;
    public Subscriber collector;
    public FlowState currentKey;
    public Iterator entryIterator;
    public Map mapState;

    public SuspendContinuation(FlowProcessor owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before process is re-entered, so process sees the value it was
        // resumed with.
        this.result = result;
        // sign bit marks this call as a resumption of the suspended function
        label |= 0x80000000;

        return this.owner.process(this);
    }
}
