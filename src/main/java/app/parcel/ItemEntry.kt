/*
 * Models one entry that crosses Android Parcels as a fixed sequence: a type int, three strings,
 * then a version int. Equality and hashing both cover all five fields. ItemEntryCreator rebuilds
 * an entry by reading that same sequence. ItemBundle relies on it to read each nested entry in
 * place within its own parcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.strings.impl.StringDecoder
import app.util.text.span.SpanUtils
import shared.strings.TextDecoder

/**
 * A single parcelable entry with a type, a title, a summary, a note and a version.
 */
class ItemEntry(
    val type: Int,
    val title: String,
    val summary: String = "",
    var note: String = "",
    var version: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format; createFromParcel reads type, title, summary, note and
     * version in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(summary)
        dest.writeString(note)
        dest.writeInt(version)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemEntry) return false
        return type == other.type
                && title == other.title
                && summary == other.summary
                && note == other.note
                && version == other.version
    }

    override fun hashCode(): Int {
        // Folds the same five fields that equals compares with a multiplier of 31, so equal
        // entries hash equally; for example, type 1 with every other term 0 gives 1, 31, 961,
        // 29791, then 923521.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + version
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 7)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 135)).append(note)
            .append(TextDecoder.decode(byteArrayOf(), 70))
            .append(version)
        return SpanUtils.appendAndBuild(byteArrayOf(39), 14, builder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemEntry> = ItemEntryCreator()
    }

    class ItemEntryCreator : Parcelable.Creator<ItemEntry> {
        override fun createFromParcel(source: Parcel): ItemEntry {
            val type = source.readInt()
            // The non-null assertions hold for data written by writeToParcel, because all three
            // string properties are non-null.
            val title = source.readString()!!
            val summary = source.readString()!!
            val note = source.readString()!!
            val version = source.readInt()
            return ItemEntry(type, title, summary, note, version)
        }

        override fun newArray(size: Int): Array<ItemEntry?> = arrayOfNulls(size)
    }
}
