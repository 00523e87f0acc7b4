/*
 * Fetches image and wallpaper configuration over the network, signing the common parameters for
 * each call.
 */
package app.repository

import app.config.online.RequestSigner
import app.image.model.ConfigApi
import app.image.model.ImageList
import app.image.model.ImgConfig

class ImageNetDataRepository {

    /**
     * Created on first use, then reused by both fetches.
     */
    private val api: Lazy<ConfigApi> = lazy(apiServiceFactory)

    suspend fun getImageDataFromNet(): ImgConfig {
        val requestParam = RequestSigner.sign(RequestSigner.commonParams().toMutableList())
        // A response without data throws rather than returning null.
        return api.value.fetchImgCfg(requestParam).data!!
    }

    suspend fun getWallpaperDataFromNet(): ImageList {
        val requestParam = RequestSigner.sign(RequestSigner.commonParams().toMutableList())
        return api.value.fetchWallCfg(requestParam).data!!
    }
}
