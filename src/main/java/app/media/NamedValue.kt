/*
 * Holds an immutable key and value pair that round-trips through a Parcel as two strings, key
 * first.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable
import app.util.text.codec.bytes.ByteStringDecoder
import common.strings.StringDecoder

data class NamedValue(val key: String, val value: String) : Parcelable {
    override fun toString(): String
        = StringDecoder.decode(byteArrayOf(), 113) + key + ByteStringDecoder.decode(byteArrayOf(), 137) + value + ")"

    private class NamedValueCreator : Parcelable.Creator<NamedValue> {
        override fun createFromParcel(source: Parcel): NamedValue? {
            // Reads the key and then the value, in the order writeToParcel writes them. If either
            // string reads back as null, the non-null assertion throws.
            return NamedValue(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<NamedValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NamedValue> = NamedValueCreator()
    }
}
