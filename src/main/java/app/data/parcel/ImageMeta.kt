/*
 * Describes a remote image with its URLs, credits, category, title and pixel size, and flattens it
 * into an Android Parcel and back so it can be passed between components.
 */
package app.data.parcel

import android.os.Parcel
import android.os.Parcelable

data class ImageMeta(
    val url: String,
    val thumbUrl: String,
    val author: String,
    val source: String,
    val category: String,
    val title: String,
    val width: Int,
    val height: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel, because Parcel values are
     * read back by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbUrl)
        dest.writeString(author)
        dest.writeString(source)
        dest.writeString(category)
        dest.writeString(title)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageMeta> {
        override fun createFromParcel(parcel: Parcel): ImageMeta {
            // Each string read is asserted non-null, so a parcel holding a null in any string slot
            // throws instead of building an object.
            val url = parcel.readString()!!
            val thumbUrl = parcel.readString()!!
            val author = parcel.readString()!!
            val source = parcel.readString()!!
            val category = parcel.readString()!!
            val title = parcel.readString()!!
            val width = parcel.readInt()
            val height = parcel.readInt()
            return ImageMeta(url, thumbUrl, author, source, category, title, width, height)
        }

        override fun newArray(size: Int): Array<ImageMeta?> {
            return arrayOfNulls(size)
        }
    }

}
