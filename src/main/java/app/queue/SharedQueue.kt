package app.queue

import java.util.concurrent.ConcurrentLinkedQueue

/** A queue that several threads add to and take from. */
class SharedQueue<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()
}
