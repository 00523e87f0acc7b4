package app.session.core

/**
 * Holds the step that comes next in a screen flow: the screen that waits on a choice (the first-run welcome
 * dialog, say) registers what follows with [setNext]; [routeNext] runs it once the choice is made.
 */
object DelegatingRouter {
    @Volatile
    private var next: Runnable? = null

    @JvmStatic
    fun setNext(step: Runnable?) {
        next = step
    }

    /** Runs the registered next step, once. */
    @JvmStatic
    fun routeNext() {
        val step = next
        next = null
        step?.run()
    }
}
