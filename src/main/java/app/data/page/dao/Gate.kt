package app.data.page.dao

/**
 * One step of a scene's task list: its name, the work it runs, and its state
 * (version: 2 running, 3 done, anything else waiting).
 */
class Gate(val name: String, val action: suspend () -> Boolean) {
    var version: Int = 1
}
