package q6

import org.greenrobot.eventbus.EventBus

/** The default EventBus under this name: [b] gets it, [f] posts. */
class d_2 private constructor(private val bus: EventBus) {
    fun f(event: Any) = bus.post(event)

    companion object {
        @JvmStatic
        fun b() = d_2(EventBus.getDefault())
    }
}
