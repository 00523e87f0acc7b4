package common.ui.util.dialog

/** The dialogs' defaults: no layout id of their own (the content comes from their binding) and no theme (0 keeps the dialog's style). */
object DialogDefaults {
    fun layoutId(): Int = 0

    fun themeResId(): Int = 0
}
