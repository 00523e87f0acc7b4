package app.selection

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SelectionQueue {
    var idle = true
    var pending: Queue<Selectable>? = LinkedBlockingDeque()

    // Items run one after another; items added while running are picked up by the same loop.
    fun enqueue(newItem: Selectable) {
        if (pending?.isEmpty() == true && idle) {
            pending?.offer(newItem)
            idle = false
            while (true) {
                val next = pending?.poll()
                if (next == null) {
                    idle = true
                    return
                }
                next.isSelected
            }
        }
        pending?.offer(newItem)
    }

    companion object
}
