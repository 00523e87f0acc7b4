package app.ad.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(
    val value:T,
    val status: AdStatus,
    val message:String,
)
