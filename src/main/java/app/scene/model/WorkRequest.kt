/*
 * Passes a key/value pair through Android parcels, writing the key and then the value, and reading
 * them back in that order.
 */
package app.scene.model

import android.os.Parcel
import android.os.Parcelable

data class WorkRequest(
    val key: String,
    val value: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkRequest> = SceneKeyCreator()
    }

    class SceneKeyCreator : Parcelable.Creator<WorkRequest> {
        override fun createFromParcel(parcel: Parcel): WorkRequest {
            // The !! throws if either string reads back as null, since both properties are
            // non-null.
            return WorkRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkRequest?> = arrayOfNulls(size)
    }
}
