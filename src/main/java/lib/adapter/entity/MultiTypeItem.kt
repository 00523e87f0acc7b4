package lib.adapter.entity

/** A list item of a multi-type list: [itemType] picks its row layout. */
interface MultiTypeItem {
    fun itemType(): Int
}
