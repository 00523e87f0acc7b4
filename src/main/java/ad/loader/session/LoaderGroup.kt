package ad.loader.session

import app.ad.loader.BaseAdLoader
import java.util.concurrent.CopyOnWriteArrayList

/** The ad loaders of one request that run together. */
class LoaderGroup {
    val loaders: MutableList<BaseAdLoader> = CopyOnWriteArrayList()
}
