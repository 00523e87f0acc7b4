/*
 * Runs the named check on a feature and logs its boolean result; only when it is true, derives an
 * upload point id from the same name and uploads it.
 */
package ads.pkg.install

import app.feature.registry.BaseFeature
import app.security.strings.codec.decoder.StringDecoder

suspend fun flagUpdateCoroutine(point: PackageInstallAd, pointName: BaseFeature, func: String) {
    val funcFlag: Boolean = pointName.run(func)
    point.logger.info("${StringDecoder.decode(byteArrayOf(), 215)}$funcFlag")
    if (funcFlag) {
        val uploadPointId = point.createUploadPointId(func)
        point.upload(uploadPointId)
    }
}
