package com.vellafen.sceneslib.entity

/** The group a scene is listed under. */
enum class SceneCategory {
    ALL,
    CLEANER,
}
