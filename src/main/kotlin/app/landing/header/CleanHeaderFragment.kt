package app.landing.header

/** The cleaning landing header: the scene's title over its description (what the clean found). */
class CleanHeaderFragment : DefaultHeaderFragment() {
    override fun subtitle(): CharSequence = viewModel.sceneCacheInfo().description
}
