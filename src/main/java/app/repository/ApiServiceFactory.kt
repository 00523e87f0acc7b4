/*
 * Creates a ConfigApi service through the Retrofit held by ApiManager.
 */
package app.repository

import app.image.model.ApiManager
import app.image.model.ConfigApi

internal val apiServiceFactory: () -> ConfigApi = {
    ApiManager.instance.value.retrofit.value.create(ConfigApi::class.java)
}
