/*
 * Loads the image list from the view model into its LiveData, then on the first run registers a
 * content observer on external media images so any later change launches this same load again in
 * the view model's scope.
 */
package app.photo.fragment

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadImagesCoroutine(private val viewModel: app.photo.fragment.PhotoViewModel) {

    suspend fun invokeSuspend() {
        val images = viewModel.queryImages()
        viewModel.imagesData.value = images

        // The null check keeps registration to a single observer; reloads triggered by that
        // observer find it set and only refresh the data.
        if (viewModel.observer == null) {
            val contentResolver = viewModel.getApplication<Application>().contentResolver
            val observer = ContentChangeObserver(
                { selfChange ->
                    viewModel.viewModelScope.launch { LoadImagesCoroutine(viewModel).invokeSuspend() }
                },
                Handler()
            )
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                observer
            )
            // Storing the observer is what makes the check above skip registration on every
            // following run.
            viewModel.observer = observer
        }
    }
}
