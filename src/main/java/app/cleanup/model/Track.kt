/*
 * Describes one playable track with mostly nullable fields and carries it between Android
 * components through a Parcel. writeToParcel and TrackCreator.createFromParcel must handle the ten
 * fields in the same order, with matching write and read calls. The framework looks up the
 * companion's CREATOR to rebuild instances. isRemote and isStreaming classify a track by a decoded
 * prefix on its uri.
 */
package app.cleanup.model

import android.os.Parcel
import android.os.Parcelable
import app.support.builder.helpers.SpanUtils
import app.support.text.codec.runtime.impl.StringDecoder
import common.strings.TextDecoder

data class Track(
    val rowId: Long? = 0,
    val title: String? = "",
    val artist: String? = "",
    val albumId: Long? = 0,
    val uri: String? = "",
    val durationMs: Long = 0,
    val album: String? = "",
    val genre: String? = "",
    val coverUrl: String? = "",
    val lyrics: String? = null,
) :Parcelable {


    /**
     * A null uri yields false rather than throwing, the same as in isStreaming.
     */
    fun isRemote() : Boolean {
        return uri != null && uri.startsWith(TextDecoder.decode(byteArrayOf(), 37))
    }

    fun isStreaming() : Boolean {
        return uri != null && uri.startsWith(TextDecoder.decode(byteArrayOf(), 237))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // rowId and albumId go through writeValue so that a null Long survives the round trip,
        // which writeLong could not encode.
        parcel.writeValue(rowId)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(albumId)
        parcel.writeString(uri)
        // durationMs is non-null, so it uses writeLong, matched by readLong on the read side.
        parcel.writeLong(durationMs)
        parcel.writeString(album)
        parcel.writeString(genre)
        parcel.writeString(coverUrl)
        parcel.writeString(lyrics)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(rowId)
            .append(TextDecoder.decode(byteArrayOf(), 10))
            .append(title)
            .append(TextDecoder.decode(byteArrayOf(), 212)).append(artist)
            .append(TextDecoder.decode(byteArrayOf(), 55)).append(albumId)
            .append(StringDecoder.decode(byteArrayOf(), 151)).append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 22)).append(durationMs)
            .append(StringDecoder.decode(byteArrayOf(), 47)).append(album)
            .append(TextDecoder.decode(byteArrayOf(), 80)).append(genre)
            .append(StringDecoder.decode(byteArrayOf(), 0))
            .append(coverUrl)
            .append(TextDecoder.decode(byteArrayOf(), 167)).append(lyrics)
        return SpanUtils.appendDecodedAndBuild(byteArrayOf(), 192, builder)
    }


    companion object {
        @JvmField val CREATOR = TrackCreator()
    }

    class TrackCreator : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            // Arguments follow the constructor order, which equals the write order. The as? Long
            // cast turns a non-Long value into null instead of throwing.
            return Track(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }


}
