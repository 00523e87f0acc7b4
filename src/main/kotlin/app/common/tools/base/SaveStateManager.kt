package app.common.tools.base

/** The change-background editor's save state, which its save button compares with a hidden value; nothing in the tree sets one. */
object SaveStateManager {
    private var state: String = ""

    fun getState(): String = state
}
