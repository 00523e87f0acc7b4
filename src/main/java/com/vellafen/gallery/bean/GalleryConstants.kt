package com.vellafen.gallery.bean

object GalleryConstants {
    /** How a move to the recycle bin ended; callers branch on the ordinal in this order. */
    enum class RemoveStatus { REMOVED, REJECT_BY_PERMISSION, REMOVED_BUT_INDEX }
}
