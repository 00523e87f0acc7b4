package app.background.exit

/** The editor's error dialog is closed: the picture can't be worked on, so the editor closes too. */
class ErrorDialogResultHandler(private val observer: DismissObserver<*>) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        observer.activity.finish()
    }
}
