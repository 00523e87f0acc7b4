/*
 * Carries a landing scene's type, its recommended scene ids, and its source, entry and tag strings
 * through a Parcel.
 */
package app.scene.model

import android.os.Parcel
import android.os.Parcelable

/** The scene a landing page opens on, the scenes it recommends after it, and where it was opened from. */
class SceneQuery(
    val type: Int,
    val recommendIds: List<Int>,
    val source: String,
    val entry: String,
    val tag: String,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes an int, then an int array, then three strings; createFromParcel must read them in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeIntArray(recommendIds.toIntArray())
        parcel.writeString(source)
        parcel.writeString(entry)
        parcel.writeString(tag)
    }

    companion object CREATOR : Parcelable.Creator<SceneQuery> {
        /**
         * A null array becomes an empty list and null strings become empty strings, so no field is
         * ever null.
         */
        override fun createFromParcel(parcel: Parcel) = SceneQuery(
            parcel.readInt(),
            parcel.createIntArray()?.toList() ?: emptyList(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
        )

        override fun newArray(size: Int): Array<SceneQuery?> = arrayOfNulls(size)
    }
}
