package app.media.clean.ui

/** The last option of the document cleaner's type tab: shows the page of type 0, read by its list pages. */
class ShowMessageAction(@JvmField val fragment: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        DocumentCleanFragment.getCleanViewModel(fragment).sortTypeLiveData.value = 0
    }
}
