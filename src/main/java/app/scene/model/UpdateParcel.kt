/*
 * Carries a type, an update value and two switches, both as Gson JSON under short keys and as an
 * Android Parcelable. writeToParcel puts a leading 1 before the four values. CREATOR reads that
 * marker first and returns null when it is 0; otherwise it reads the values in the same order.
 */
package app.scene.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

@SuppressLint("ParcelCreator")
open class UpdateParcel constructor(
    @field:JsonKey("t")
    val type: Int,
    @field:JsonKey("update")
    var update: Long = 0L,
    @field:JsonKey("ra")
    val raEnabled: Boolean = false,
    @field:JsonKey("iac")
    val iacEnabled: Boolean = false
) : Parcelable {

    constructor() : this(0)

    /**
     * Both transient fields are skipped by Gson by default and are never written to the parcel.
     */
    @Transient
    var dirty: Boolean = false

    @Transient
    var flags: Int = 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(type)
        parcel.writeLong(update)
        parcel.writeInt(if (raEnabled) 1 else 0)
        parcel.writeInt(if (iacEnabled) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateParcel> {
            override fun createFromParcel(parcel: Parcel): UpdateParcel? {
                return if (parcel.readInt() != 0) {
                    // Arguments evaluate left to right, so the reads follow the order in which
                    // writeToParcel wrote the values.
                    UpdateParcel(parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0)
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<UpdateParcel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
