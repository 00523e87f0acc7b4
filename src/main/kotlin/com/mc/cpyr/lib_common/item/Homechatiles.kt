package com.mc.cpyr.lib_common.item

import android.os.Parcel
import android.os.Parcelable

/** A tile row in a swiped list between wallpapers (an ad or feed slot); it carries no data of its own. */
class Homechatiles : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Homechatiles> {
        override fun createFromParcel(parcel: Parcel): Homechatiles = Homechatiles()

        override fun newArray(size: Int): Array<Homechatiles?> = arrayOfNulls(size)
    }
}
