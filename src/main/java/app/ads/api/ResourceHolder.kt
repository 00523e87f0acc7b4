package app.ads.api

import com.google.gson.annotations.SerializedName as ooO0O0O

class ResourceHolder<T> {

    @ooO0O0O("res")
    val resource: T? = null

    @ooO0O0O("version")
    private val version = ""
}
