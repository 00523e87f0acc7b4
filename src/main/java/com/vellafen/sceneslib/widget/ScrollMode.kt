package com.vellafen.sceneslib.widget

/** CoverScrollView's scroll mode: DEFAULT lets the view scroll. */
enum class ScrollMode {
    DEFAULT
}
