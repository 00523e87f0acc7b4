package app.timesync.api.model

/** The age-change request: the picture's address, its signature and the ages asked for. */
class AgeChangeRequest {
    var picUrl: String? = null
    var sign: String? = null
    var params: Array<AgeChangeParam>? = null
}

class AgeChangeParam {
    var age: Long = 0
}

class AgeResult(val resultUrl: String?)

/** The cartoon request: the picture's data and its signature. */
class CartoonRequest {
    var picData: String? = null
    var sign: String? = null
}

class CartoonResult(val resultUrl: String?)
