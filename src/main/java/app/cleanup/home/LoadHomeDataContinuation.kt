package app.cleanup.home

/**
 * Obtém os dados da home no repositório e os publica em homeData.
 */
class LoadHomeDataContinuation(private val viewModel: BaseHomeViewModel) {
    suspend fun loadHomeData() {
        viewModel.homeData.value = viewModel.repository.loadHome()
    }
}
