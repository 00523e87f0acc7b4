package com.vellafen.sceneslib.entity

/** The look of a scene's landing page; ScenesLandingBase picks its header and content fragments by the ordinal. */
enum class ScenesLandingStyle {
    DEFAULT,
    SPEED,
    CLEAN,
    REPORT,
    ONE_KEY_CLEAN,
    COOLING,
    RED_PACKET,
    NEWS,
}
