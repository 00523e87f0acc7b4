package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from. */
enum class AdSource {
    UNKNOWN,
    MI,
    VIVO,
    OPPO,
    M_JUHE,
    MTG,
    KUAISHOU,
    HEAD_LINE,
    GDT,
    IRONS,
    TOPON,
    SIGMOB,
    BAIDU,
    ADMOB,
}
