/*
 * Carries one media or feed entry as mutable, mostly nullable fields, with a text form for logging
 * and a Parcelable form. Parceling writes only a marker int, so an item read back from a Parcel
 * has every field at its default value.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable
import app.download.model.ResultCallback
import app.util.text.codec.bytes.ByteStringDecoder
import common.strings.StringDecoder

class MediaItem : Parcelable {
    var name: String? = null
    var source: String? = null
    var type: Int = 0
    var album: String? = null
    var artist: String? = null
    var path: String? = null
    var extra: String? = null
    var title: String? = null
    @Transient var viewBundle: ResultCallback<ViewBundle>? = null
    var label: String = StringDecoder.decode(byteArrayOf(), 222)
    var tags: List<String>? = null

    var visible: Boolean = false
    var enabled: Boolean = false
    var category: String? = null

    // Content-feed details the content ad SDK hands with each item
    var desc: String? = null
    var updateTime: String? = null
    var contentClickUrl: String? = null
    var needDownloadApp: Boolean = false
    var logoUrl: String? = null
    var brandName: String? = null
    var hotWord: String? = null

    /**
     * Joins decoded separators with type, name, source, artist, album, tags and extra, so null
     * fields appear as the text "null".
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 121) + type + StringDecoder.decode(byteArrayOf(), 218) + name +
                ByteStringDecoder.decode(byteArrayOf(), 94) + source + ByteStringDecoder.decode(byteArrayOf(), 246) + artist +
                ByteStringDecoder.decode(byteArrayOf(), 148) + album + ByteStringDecoder.decode(byteArrayOf(), 128) + tags +
                ByteStringDecoder.decode(byteArrayOf(), 184) + extra + ")"
    }

    // Only a marker int is parceled; reading it back yields a fresh item.
    private class MediaItemCreator : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(source: Parcel): MediaItem {
            // The marker is read only to consume it; its value is never checked.
            source.readInt()
            return MediaItem()
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant 1 is the whole payload, and the creator consumes it with a single readInt.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaItem> = MediaItemCreator()
    }
}
