/*
 * Creates NewsSingleViewModel instances for ViewModelProvider, passing
 * news.data.PackageInitializer to the constructor.
 */
package app.feed.list.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.codec.TextDecoder

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(
                news.data.PackageInitializer
            ) as T
        }
        // Any class that NewsSingleViewModel cannot be assigned to ends here with an exception.
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 87))
    }
}
