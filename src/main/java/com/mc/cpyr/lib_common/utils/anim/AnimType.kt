package com.mc.cpyr.lib_common.utils.anim

/** Kinds of view animation; zoomView picks its animator by the ordinal (fade, scale, value, zoom); the lucky wheel by name. */
enum class AnimType {
    FADE,
    SCALE,
    VALUE,
    ZOOM,
    ROTATION,
    TRANSLATION
}
