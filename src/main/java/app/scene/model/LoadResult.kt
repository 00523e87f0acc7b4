/*
 * Carries a result across Android parcels. writeToParcel writes the type, then the nullable id
 * list, then title, subtitle and url, and SceneQueryCreator reads them back in that same order, so
 * both sides must change together.
 */
package app.scene.model

import android.os.Parcel
import android.os.Parcelable

data class LoadResult(
    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // Presence flag first, then the size and the elements
        if (ids != null) {
            // For example, ids [5, 9] are written as 1, 2, 5, 9, while a null list is written as a
            // single 0.
            parcel.writeInt(1)
            parcel.writeInt(ids.size)
            ids.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(url)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel machinery requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoadResult> = SceneQueryCreator()
    }

    class SceneQueryCreator : Parcelable.Creator<LoadResult> {
        override fun createFromParcel(parcel: Parcel): LoadResult {
            return LoadResult(
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        var i = size
                        while (i != 0) {
                            add(parcel.readInt())
                            i -= 1
                        }
                    }
                } else {
                    null
                },
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoadResult?> = arrayOfNulls(size)
    }
}
