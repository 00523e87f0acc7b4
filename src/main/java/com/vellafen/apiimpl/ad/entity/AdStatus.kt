package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * A state of one ad load or show inside the ad engine. The order is read by ordinal (ad.manager.timeout's
 * StatusConsumer forwards each once, LOAD_SUCCESS every time; app.ad.pool's AdLoadTask ends its load at
 * LOAD_END and finishes on ERROR, SHOW_FAILED, OPENED or CLOSED).
 */
enum class AdStatus {
    LOAD_START,
    CLOSE,
    CLICK,
    REWARD,
    LOAD_END,
    SHOW_SUCCESS,
    LOAD_SUCCESS,
    LOAD_FAILED,
    ERROR,
    SHOW_FAILED,
    OPENED,
    CLOSED;

    /** The state as the app's ad API reports it to its callers; null for states it doesn't report. */
    fun toApiStatus(): ApiStatus? = when (this) {
        LOAD_START -> null
        CLOSE -> ApiStatus.CLOSE
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_FAILED -> ApiStatus.LOAD_ERROR
        ERROR, SHOW_FAILED -> ApiStatus.ERROR
        OPENED -> ApiStatus.SHOW
        CLOSED -> ApiStatus.PLACE_BE_CLOSED
    }
}
