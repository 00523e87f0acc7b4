package app.ad.cpu.feed

import app.ads.api.ApiClient
import app.ads.api.FeedItem
import app.ads.api.StatusInfo
import app.util.strings.codec.runtime.StringDecoder
import o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000.o000o00o
import o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.o000ooo_2
import o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.oO0o0O_2
import o0oo0o0.o0000.o0000.o00oO0o.ooooooOo_2
import text.codec.TextDecoder

class ChannelFeedSource : ApiClient.ListingSource {
    override fun fetchItems(): ooooooOo_2<List<StatusInfo>> {
        val list = ArrayList<StatusInfo>(25)
        addChannel(list, 1057, StringDecoder.decode(byteArrayOf(), 46))
        addChannel(list, 1064, TextDecoder.decode(byteArrayOf(), 77))
        addChannel(list, 1060, TextDecoder.decode(byteArrayOf(), 155))
        addChannel(list, 1059, TextDecoder.decode(byteArrayOf(), 144))
        addChannel(list, 1063, TextDecoder.decode(byteArrayOf(), 33))
        addChannel(list, 1066, TextDecoder.decode(byteArrayOf(), 21))
        addChannel(list, 1061, StringDecoder.decode(byteArrayOf(), 244))
        addChannel(list, 1062, StringDecoder.decode(byteArrayOf(), 2))
        return o000ooo_2(list)
    }

    // Paged loading is not supported by this source; it always fails.
    override fun fetchPage(pageNumber: Int, pageSize: Int): ooooooOo_2<List<FeedItem>> =
        oO0o0O_2(o000o00o(IllegalStateException(StringDecoder.decode(
            byteArrayOf(),
            126
        ))))

    fun addChannel(
        list: MutableList<StatusInfo>,
        publishId: Int,
        publishName: String
    ) {
        list += StatusInfo(
            channelName = publishName,
            publishId = publishId.toString(),
            publisher = StringDecoder.decode(byteArrayOf(), 48)
        )
    }
}
