package app.media.clean.ui

/** The fourth option of the document cleaner's type tab: shows the page of type 256, read by its list pages. */
class FourthOptionAction(@JvmField val fragment: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        DocumentCleanFragment.getCleanViewModel(fragment).sortTypeLiveData.value = 256
    }
}
