package com.vellafen.module.bean

/** The cleaner page that the media cleaner shows: images, videos or documents. */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
