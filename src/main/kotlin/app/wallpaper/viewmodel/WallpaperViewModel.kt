package app.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.image.model.ImageList
import app.repository.ImageNetDataRepository
import app.ui.base4.BaseViewModel
import app.ui.base4.UiState
import kotlinx.coroutines.Dispatchers

/** The wallpaper list's catalogue: fetched from the config server when made, and again on retry. */
class WallpaperViewModel : BaseViewModel() {
    private val repository = lazy { ImageNetDataRepository() }

    /** The catalogue as the server gives it. */
    val typeLiveData = MutableLiveData<ImageList>()

    /** The catalogue's types in their order, one tab each. */
    val wallpaperTypes = MutableLiveData<List<String?>>()

    val listLiveData: LiveData<List<String?>>
        get() = wallpaperTypes

    val stateLiveData: LiveData<UiState>
        get() = commands

    init {
        requestData()
    }

    fun requestData() {
        launch(Dispatchers.IO) {
            typeLiveData.postValue(repository.value.getWallpaperDataFromNet())
        }
    }
}
