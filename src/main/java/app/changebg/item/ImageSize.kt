/*
 * A Parcelable width/height pair whose equality, hash and string form depend only on its two ints.
 */
package app.changebg.item

import android.os.Parcel
import android.os.Parcelable

data class ImageSize(
        val width: Int,
        val height: Int
) : Parcelable {
    /**
     * Reads width and then height, the same order writeToParcel writes them, and changing only one
     * side swaps the values after unparcelling.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 宽高相同视为同一对象
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false
        return width == other.width && height == other.height
    }


    override fun hashCode(): Int {
        var result = width
        // Combines the two ints with a multiplier of 31, so 2x3 gives 31*2+3 = 65, and equal sizes
        // always get equal hashes.
        result = 31 * result + height
        return result
    }

    /**
     * Appends two fixed labels, each followed by its value, and passes the builder through a
     * helper that returns the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 129)).append(width)
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 73)).append(height)
        return o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(-57), 238, builder)
    }

    /**
     * The companion is named CREATOR so that the Android framework finds it when rebuilding
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }

}
