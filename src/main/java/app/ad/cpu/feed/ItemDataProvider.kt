/*
 * Serves a fixed listing: fetchItems emits one list of twelve StatusInfo entries, each built by
 * the addItem extension from a numeric id and a decoded text, while fetchPage emits only an error
 * whatever offset and limit are passed.
 */
package app.ad.cpu.feed

import app.ads.api.ApiClient
import app.ads.api.FeedItem as Post
import app.ads.api.StatusInfo as Comment
import app.util.strings.StringDecoder
import io.reactivex.rxjava3.core.Observable
import lib.strings.TextDecoder

/**
 * Data source with a fixed list of twelve items; loading posts always fails.
 */
class ItemDataProvider : ApiClient.ListingSource {

    override fun fetchPage(offset: Int, limit: Int): Observable<List<Post>> {
        // Always fails
        return Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 216)))
    }

    /**
     * Builds a new list on each call, so no subscriber sees another's result; entries keep
     * insertion order, not id order, so 1022 comes first and 1006 eleventh.
     */
    override fun fetchItems(): Observable<List<Comment>> {
        val posts = ArrayList<Comment>(25)
        posts.addItem(1022, StringDecoder.decode(byteArrayOf(), 155))
        posts.addItem(1081, StringDecoder.decode(byteArrayOf(), 93))
        posts.addItem(1043, TextDecoder.decode(byteArrayOf(), 27))
        posts.addItem(1025, TextDecoder.decode(byteArrayOf(), 210))
        posts.addItem(1042, StringDecoder.decode(byteArrayOf(), 231))
        posts.addItem(1080, TextDecoder.decode(byteArrayOf(), 118))
        posts.addItem(1035, TextDecoder.decode(byteArrayOf(), 148))
        posts.addItem(1007, StringDecoder.decode(byteArrayOf(), 86))
        posts.addItem(1012, TextDecoder.decode(byteArrayOf(), 37))
        posts.addItem(1034, StringDecoder.decode(byteArrayOf(), 208))
        posts.addItem(1006, TextDecoder.decode(byteArrayOf(), 212))
        posts.addItem(1068, StringDecoder.decode(byteArrayOf(), 139))

        // Emits the whole list once, then completes.
        return Observable.just<List<Comment>>(posts)
    }

    /**
     * Creates an item with the given text and id and adds it to the list.
     */
    fun MutableList<Comment>.addItem(id: Int, text: String) {
        // Text is passed first and the id second, as a string, so 1022 becomes "1022"; every entry
        // gets the same decoded third value.
        this.add(Comment(text, id.toString(), TextDecoder.decode(byteArrayOf(), 219)))
    }
}
