package com.mc.cpyr.lib_common.utils

/** The reward game the app is in. */
enum class Model {
    LOTTERY,
    PHRASE,
    SCRATCH,
}
