package app.lock.news.feed.res

/** Styles of the lock-screen news pages' dialogs. */
object AppStyles {
    @JvmField
    val Theme_AppCompat_Light_Dialog_Alert = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
}
