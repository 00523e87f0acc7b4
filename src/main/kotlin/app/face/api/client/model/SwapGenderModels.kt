package app.face.api.client.model

/** The gender-swap request: the picture as base64, the answer's image type and the gender asked for. */
class SwapGenderRequest {
    var imageBase64: String? = null
    var rspImgType: String? = null
    var options: Array<GenderInfo>? = null
}

class GenderInfo {
    var genderType: Long = 0
}

class SwapGenderResponse(val resultImage: String?)
