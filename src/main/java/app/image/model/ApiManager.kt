package app.image.model

import app.config.online.ApiSessionManager
import app.framework.base.core.infra.http.HttpClients
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit of the image config API ([ConfigApi]), on the online config's server ([ApiSessionManager.baseUrl]). */
class ApiManager private constructor() {

    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(ApiSessionManager.baseUrl)
            .client(HttpClients.create(true, true))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        @JvmField
        val instance: Lazy<ApiManager> = lazy { ApiManager() }
    }
}
