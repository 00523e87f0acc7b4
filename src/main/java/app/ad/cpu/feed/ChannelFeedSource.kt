/*
 * Supplies a fixed set of channel entries as a listing source. fetchItems builds eight StatusInfo
 * records, each from a numeric id and a decoded display name, and emits them together as one list.
 * Paged fetching is refused with an error.
 */
package app.ad.cpu.feed

import app.ads.api.ApiClient
import app.ads.api.FeedItem
import app.ads.api.StatusInfo
import app.util.strings.codec.runtime.StringDecoder
import io.reactivex.rxjava3.core.Observable
import text.codec.TextDecoder

class ChannelFeedSource : ApiClient.ListingSource {
    override fun fetchItems(): Observable<List<StatusInfo>> {
        // The capacity of 25 is more than the eight entries added, so the list never has to grow
        // while it is filled.
        val list = ArrayList<StatusInfo>(25)
        addChannel(list, 1057, StringDecoder.decode(byteArrayOf(), 46))
        addChannel(list, 1064, TextDecoder.decode(byteArrayOf(), 77))
        addChannel(list, 1060, TextDecoder.decode(byteArrayOf(), 155))
        addChannel(list, 1059, TextDecoder.decode(byteArrayOf(), 144))
        addChannel(list, 1063, TextDecoder.decode(byteArrayOf(), 33))
        addChannel(list, 1066, TextDecoder.decode(byteArrayOf(), 21))
        addChannel(list, 1061, StringDecoder.decode(byteArrayOf(), 244))
        addChannel(list, 1062, StringDecoder.decode(byteArrayOf(), 2))
        // The list is built eagerly when fetchItems is called, not on subscription;
        // Observable.just then emits that single list and completes.
        return Observable.just(list)
    }

    // Paged loading is not supported by this source; it always fails.
    override fun fetchPage(pageNumber: Int, pageSize: Int): Observable<List<FeedItem>> =
        Observable.error((IllegalStateException(StringDecoder.decode(
            byteArrayOf(),
            126
        ))))

    /**
     * The id becomes the entry's code as decimal text, so 1057 becomes "1057". Every entry gets
     * the same decoded status string, so entries differ only by name and code.
     */
    fun addChannel(
        list: MutableList<StatusInfo>,
        publishId: Int,
        publishName: String
    ) {
        list += StatusInfo(
            name = publishName,
            code = publishId.toString(),
            status = StringDecoder.decode(byteArrayOf(), 48)
        )
    }
}
