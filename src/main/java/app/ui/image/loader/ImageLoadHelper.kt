/*
 * Process-wide singleton that forwards image requests to the loader held in its ValueHolder base.
 * getInstance builds the instance on its first call. Each onFailed or onLoaded call reads the
 * stored loader and delegates to it, or returns false when none is set. load is a shortcut to
 * onLoaded.
 */
package app.ui.image.loader

import android.widget.ImageView
import app.api.client.ValueHolder
import app.util.text.codec.impl.TextDecoder
import guard.strings.StringDecoder

class ImageLoadHelper : ValueHolder<ImageLoaderCallback>(), ImageLoaderCallback {
    companion object {
        /**
         * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
         * share one instance.
         */
        private val lazyInstance = lazy(InstanceFactory)
        init {
            StringDecoder.decode(ByteArray(0), 40)
        }
        fun getInstance(): ImageLoadHelper {
            return lazyInstance.value
        }

        object InstanceFactory : () -> ImageLoadHelper {
            override fun invoke(): ImageLoadHelper {
                return ImageLoadHelper()
            }
        }
    }

    // The registered loader; logs and yields null when none has been set.
    private val callback: ImageLoaderCallback?
        get() {
            val loader = value
            if (null == loader) {
                DefaultImageLoader.e(
                    (StringDecoder.decode(ByteArray(0), 161)),
                    (TextDecoder.decode(ByteArray(0), 41))
                )
                return null
            } else {
                return loader
            }
        }

    override fun onFailed(image: ImageView, data: Any, left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return callback?.onFailed(image, data, left, top, right, bottom) ?: false
    }

    override fun onLoaded(image: ImageView, data: Any, left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return callback?.onLoaded(image, data, left, top, right, bottom) ?: false
    }

    /**
     * bottom is always passed as zero here, so callers that need a bottom bound must call onLoaded
     * directly.
     */
    fun load(image: ImageView, data: Any, left: Int = 0, top: Int = 0, right: Int = 0): Boolean {
        return onLoaded(image, data, left, top, right, 0)
    }
}
