package news.data

import app.news.cache.NewsAdLoader
import app.guard.strings.codec.impl.StringDecoder

class NewsRepositoryHolder {

    val repository: Lazy<NewsAdLoader> = lazy {
        NewsAdLoader.getInstance()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }
}
