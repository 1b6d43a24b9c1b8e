package com.bumptech.glide;

import watchdog.TimeoutNode;

/** Static helpers called under this name. */
public final class d_2 {
    /**
     * The next timed-out node, asked under the TimeoutNode.class lock. No node is ever queued, so
     * the head comes back, which ends the watchdog.
     */
    public static TimeoutNode d() throws InterruptedException {
        return TimeoutNode.head;
    }
}
