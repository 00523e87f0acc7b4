/*
 * Track is a parcelable record whose identity is its id alone; every other field is left out of
 * equality and hashing. Its creator rebuilds a Track by reading the fields in the same order that
 * writeToParcel writes them.
 */
package app.cleanup.ui.data.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.build.text.TextAppender

class Track(@JvmField val id: Long, @JvmField val title: String?, @JvmField val duration: Long?, @JvmField val album: String?, @JvmField val size: Long?) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // Only the id is compared, so two tracks with different titles or sizes but the same id
        // are equal.
        if (other == null || other !is Track) return false
        return other.id == this.id
    }

    fun hasAlbum(): Boolean {
        // This is true only when album is non-null and starts with one fixed prefix; a null album
        // gives false.
        return album != null && album!!.startsWith(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91))
    }

    /**
     * The write order here (id, title, duration, album, size) must match the read order in
     * createFromParcel, or the fields will be read back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // writeValue is used for the nullable Long fields because it writes a type tag, so a null
        // duration or size comes back as null.
        parcel.writeValue(duration)
        parcel.writeString(album)
        parcel.writeValue(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        // equal tracks (same id) hash alike
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 181)).append(id)
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 236)).append(title)
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 253)).append(duration)
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 229)).append(album)
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 193)).append(size)
        return TextAppender.finish(byteArrayOf(114), 91, builder)
    }

    class TrackCreator : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            // If a value read back is not a Long, for example a written null, the safe cast leaves
            // that field null instead of throwing.
            return Track(parcel.readLong(), parcel.readString(), parcel.readValue(Long::class.java.classLoader) as? Long, parcel.readString(), parcel.readValue(Long::class.java.classLoader) as? Long)
        }

        override fun newArray(size: Int): Array<Track?> {
            // Returns an array of nulls; Parcel fills its slots afterwards.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = TrackCreator()
    }
}
