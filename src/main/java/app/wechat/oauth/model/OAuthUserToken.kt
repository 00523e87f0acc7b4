package app.wechat.oauth.model

/** A WeChat sign-in: the OAuth token and the user's profile, kept and sent as JSON. */
class OAuthUserToken {
    var access_token: String? = null
    var refresh_token: String? = null
    var open_id: String? = null
    var union_id: String? = null
    var head_img_url: String? = null
    var nick_name: String? = null
    var sex: Int? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var created_time: Long = 0L
    var updated_time: Long = 0L
}
