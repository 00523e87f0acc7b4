/*
 * Picks the binder or adapter class for a feed item. Items with more than one image get the
 * multi-image binder, and the rest are routed by whether a session check on a decoded string
 * passes.
 */
package app.feed.adapter2

import app.core.ads.AdSessionListener
import app.ads.api.TabItem
import kotlin.reflect.KClass

class FeedBinderSelector {
    fun selectBinder(item: TabItem): KClass<*> {
        val images = item.getItems()
        if (images.size > 1) {
            return FeedMultiImageBinder::class
        } else {
            // Decode the inline-encoded string in place
            val bytes = byteArrayOf()
            var index = 11
            // The loop walks downward so each byte is XORed with its predecessor before that
            // predecessor is changed.
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (117 xor bytes[0].toInt()).toByte()
            if (!AdSessionListener.instance.check(String(bytes, Charsets.UTF_8), false)) {
                return FeedAdapter::class
            }
            return ImageFeedAdapter::class
        }

    }
}
