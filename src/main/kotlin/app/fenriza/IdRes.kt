package app.fenriza

import app.R

/** The effect page's view ids, by the names its tab views use. */
object IdRes {
    @JvmField val text = R.id.text
}
