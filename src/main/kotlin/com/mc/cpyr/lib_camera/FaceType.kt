package com.mc.cpyr.lib_camera

/** The face effects the camera offers, in the order the app's pickers number them; [value] names one in a route's arguments. */
enum class FaceType {
    AGE_CHANGE,
    BACK_CHILDHOOD,
    CARTOON,
    SWAP_GENDER;

    val value: String
        get() = name
}
