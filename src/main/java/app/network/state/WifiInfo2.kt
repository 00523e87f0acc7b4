/*
 * Describes one Wi-Fi network as a Parcelable value whose equality and hash use all six fields.
 * writeToParcel and WifiInfoCreator must agree on field order: ssid, bssid, level, connected,
 * secured, capabilities. The two flags are written as 1 or 0 and read back as true for any nonzero
 * value. toString joins each field to a decoded label and passes the text to TextAppender.
 */
package app.network.state

import android.os.Parcel
import android.os.Parcelable
import app.util.builder.TextAppender
import app.util.text.StringDecoder
import cipher.text.StringCipher

/**
 * connected and secured are mutable, and both feed hashCode, so changing either one after the
 * object is placed in a hash set or map key will make it unfindable.
 */
class WifiInfo2 (val ssid: String,
                 val bssid: String,
                 val level: Int,
                 var connected: Boolean,
                 var secured: Boolean,
                 val capabilities: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is WifiInfo2) {
            return ssid == other.ssid &&
                    bssid == other.bssid &&
                    level == other.level &&
                    connected == other.connected &&
                    secured == other.secured &&
                    capabilities == other.capabilities
        }
        return false
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field. For example, connected true and
        // secured false add 1 and then 0 at their steps.
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + level
        result = 31 * result + if (connected) 1 else 0
        result = 31 * result + if (secured) 1 else 0
        result = 31 * result + capabilities.hashCode()
        return result
    }

    override fun toString(): String {
        // Field labels are stored encoded
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 122)).append(ssid)
            append(StringCipher.decode(byteArrayOf(), 237)).append(bssid)
            append(StringCipher.decode(byteArrayOf(), 194)).append(level)
            append(StringCipher.decode(byteArrayOf(), 95)).append(connected)
            append(StringDecoder.decode(byteArrayOf(), 209)).append(secured)
            append(StringDecoder.decode(byteArrayOf(), 47)).append(capabilities)
        }
        // The returned text is what TextAppender builds from the builder, not the builder's
        // contents alone.
        return TextAppender.appendAndBuild(byteArrayOf(), 119, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The write order here must match the read order in createFromParcel, or the fields
            // will be read into the wrong slots.
            writeString(ssid)
            writeString(bssid)
            writeInt(level)
            writeInt(if (connected) 1 else 0)
            writeInt(if (secured) 1 else 0)
            writeString(capabilities)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInfo2> = WifiInfoCreator()
    }

    class WifiInfoCreator : Parcelable.Creator<WifiInfo2> {
        override fun createFromParcel(parcel: Parcel): WifiInfo2 {
            return WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiInfo2?> {
            // Returns an array of the requested size filled with nulls, which the Parcelable
            // framework uses when reading arrays of this type.
            return arrayOfNulls(size)
        }
    }
}
