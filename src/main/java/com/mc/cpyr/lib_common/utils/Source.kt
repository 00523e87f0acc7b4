package com.mc.cpyr.lib_common.utils

/** Where a reward came from, with its description [desp]. */
enum class Source(val desp: String) {
    SUSPENSE("suspense"),
}
