package app.base.lib.core.ui.startup

/**
 * One task of a start-up screen's task list (com.vellafen.openlib.ui.SimpleStartupActivity runs them through its
 * TaskRunner): [execute] starts the task's work; [name] tells the task in the start's log.
 */
abstract class StartupTask {

    open fun name(): String = javaClass.simpleName

    abstract fun execute()
}
