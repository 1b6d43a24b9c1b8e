package subscriber

/** What a subscriber walk holds while it visits one subscriber. */
interface Subscriber
