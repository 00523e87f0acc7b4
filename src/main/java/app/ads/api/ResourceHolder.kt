/*
 * Gson-mapped wrapper for a typed "res" payload and a "version" string.
 */
package app.ads.api

import com.google.gson.annotations.SerializedName

class ResourceHolder<T> {

    @SerializedName("res")
    val resource: T? = null

    @SerializedName("version")
    private val version = ""
}
