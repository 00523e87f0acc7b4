package com.mc.cpyr.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/** One wallpaper of the catalogue: its file address, title and kind (picture or video). */
class VideoBean(val url: String, val title: String, val type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean =
            VideoBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<VideoBean?> = arrayOfNulls(size)
    }
}
