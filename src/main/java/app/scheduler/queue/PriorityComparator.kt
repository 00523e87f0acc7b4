/*
 * Orders tasks by descending priority, so the queue head is highest.
 */
package app.scheduler.queue

object PriorityComparator : Comparator<PrioritizedTask> {
    override fun compare(o1: PrioritizedTask, o2: PrioritizedTask): Int {
        return o2.priority - o1.priority
    }
}
