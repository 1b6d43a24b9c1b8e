/*
 * head is static, so one queue start is shared by every node in the process.
 */
package watchdog;

/** A node of the watchdog's queue of timeouts; head is the queue's start. */
public class TimeoutNode {
    public static TimeoutNode head;

    /** Called by the watchdog once this node's time is up. */
    public void timedOut() {
    }
}
