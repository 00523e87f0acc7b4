/*
 * Carries a list of ItemEntry values and a timestamp across Android Parcels, compares and hashes
 * by both fields, and renders them as text. writeToParcel emits a count, then each entry in turn,
 * then the timestamp. ItemBundleCreator reads them back in that same order and hands each entry to
 * ItemEntry.CREATOR, so the two sides must change together.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.text.span.SpanUtils
import shared.strings.TextDecoder

/**
 * Holds a list of [ItemEntry] objects together with a timestamp.
 */
class ItemBundle(
    val items: List<ItemEntry>,
    val timestamp: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the creator how many entry records to read before the timestamp;
        // for example, two items produce int 2, two entry records, then the long.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, 0)
        }
        dest.writeLong(timestamp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemBundle) return false
        return items == other.items && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 55)).append(items)
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(timestamp)
        return SpanUtils.appendAndBuild(byteArrayOf(-78), 155, builder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBundle> = ItemBundleCreator()
    }

    class ItemBundleCreator : Parcelable.Creator<ItemBundle> {
        override fun createFromParcel(source: Parcel): ItemBundle {
            // Reads must follow writeToParcel's order exactly, because a mismatch shifts every
            // later field read from the parcel.
            val size = source.readInt()
            val items = ArrayList<ItemEntry>(size)
            for (i in 0 until size) {
                items.add(ItemEntry.CREATOR.createFromParcel(source))
            }
            val timestamp = source.readLong()
            return ItemBundle(items, timestamp)
        }

        override fun newArray(size: Int): Array<ItemBundle?> = arrayOfNulls(size)
    }
}
