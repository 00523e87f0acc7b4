package com.tz.gg.zz.lock.empty

/** The lock-screen news feed's load state; read by ordinal (2: loaded, the news page may show). */
enum class NewsState {
    EMPTY,
    ERROR,
    SUCCESS,
}
