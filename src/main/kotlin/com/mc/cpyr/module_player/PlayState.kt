package com.mc.cpyr.module_player

/** The video player's states, as AmazingVideoPlayer and PlayerLifecycleObserver report them. */
enum class PlayState {
    BUFFERING,
    READY,
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR
}
