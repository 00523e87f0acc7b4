/*
 * Holds a lazily resolved reference to the shared NewsAdLoader instance, taken on first access of
 * repository.
 */
package news.data

import app.news.cache.NewsAdLoader
import app.guard.strings.codec.impl.StringDecoder

class NewsRepositoryHolder {

    val repository: Lazy<NewsAdLoader> = lazy {
        NewsAdLoader.instanceLazy.value
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }
}
