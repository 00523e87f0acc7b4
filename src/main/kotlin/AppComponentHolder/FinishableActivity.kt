package AppComponentHolder

/** A screen that hosts a popup page and closes it its own way ([closePage]); other screens just finish. */
interface FinishableActivity {
    fun closePage()
}
