package app.media.clean.ui

/** The fifth option of the document cleaner's type tab: shows the page of type 64, read by its list pages. */
class FifthOptionAction(@JvmField val fragment: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        DocumentCleanFragment.getCleanViewModel(fragment).sortTypeLiveData.value = 64
    }
}
