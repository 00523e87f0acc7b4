/*
 * Lets ViewModelProvider create a NewsViewModel backed by a new NewsRepositoryHolder. Any
 * unrelated class makes create throw IllegalArgumentException.
 */
package app.hot.input.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.data.NewsRepositoryHolder
import app.strings.TextDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsViewModel::class.java)) {
            return NewsViewModel(NewsRepositoryHolder()) as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 144))
    }
}
