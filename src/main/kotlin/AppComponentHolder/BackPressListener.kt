package AppComponentHolder

/** A popup page's host screen that closes the page when asked ([closePage]). */
interface BackPressListener : FinishableActivity
