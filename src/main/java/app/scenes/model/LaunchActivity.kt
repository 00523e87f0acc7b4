/*
 * Builds this landing scene's descriptor and, on start, gets storage access before routing to
 * another screen. On Android R or later it requests URI permission for the path in cacheInfo; on
 * earlier versions it uses the inherited ensurePermission. Only a granted result leads to
 * navigation through ARouter and a call to recordShown.
 */
package app.scenes.model

import android.content.Context
import app.common.util.text.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.storage.uri.isAndroidROrLater
import app.storage.uri.requestUriPermission
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextCipher

class LaunchActivity : ScenesLandingBase() {

    override fun createCacheInfo(): SceneItem =
        SceneItem(
            18,
            TextCipher.decrypt(byteArrayOf(), 244),
            StringDecoder.decode(byteArrayOf(), 3),
            if (ScenesManager.instance.isStaticMode()) TextCipher.decrypt(byteArrayOf(), 77) else TextCipher.decrypt(byteArrayOf(), 220),
            "",
            StringDecoder.decode(byteArrayOf(), 92),
            TextCipher.decrypt(byteArrayOf(), 216),
            "",
            TextCipher.decrypt(byteArrayOf(), 6)
        )

    override fun startLandingFlow(context: Context): Boolean {
        if (isAndroidROrLater()) {
            requestUriPermission(context, cacheInfo.path) { granted ->
                if (granted) {
                    RouteNavigator.getInstance()
                        .build(TextCipher.decrypt(byteArrayOf(), 139))
                        .navigation()
                    // Runs only after a grant, so a denial neither navigates nor records the scene
                    // as shown.
                    recordShown()
                }
            }
        } else {
            ensurePermission(context) { granted ->
                if (granted) {
                    RouteNavigator.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 146))
                        .navigation()
                    recordShown()
                }
            }
        }
        // Reports true whatever the permission outcome.
        return true
    }
}
