package com.app.ads.core.remote

/**
 * Opens the "data" payload of the server's replies. The real server's cipher and key are not
 * known here, so a payload is taken as the plain JSON text it carries.
 */
object PayloadCrypto {

    @JvmStatic
    fun decrypt(payload: String): String = payload
}
