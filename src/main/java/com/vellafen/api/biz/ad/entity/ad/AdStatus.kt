package com.vellafen.api.biz.ad.entity.ad

/**
 * A state an ad request reports. The order is read by ordinal across the app: 3 shown, 4 clicked,
 * 6 closed (the ad ran to its end), 7 failed.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    LOAD_ERROR,
    SHOW_SUCCESS,
    PLACE_BE_CLOSED,
    PLACE_GET_REWARD,
}
