/*
 * Defines the landing scene numbered 20, which supplies its display data, asks for a permission
 * and opens a routed screen when its flow starts. createCacheInfo fills a SceneItem with decoded
 * strings, and startLandingFlow records the showing before it navigates.
 */
package app.scenes.model

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scenes.R
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import com.util.security.strings.cipher.decoder.StringDecoder
import strings.codec.StringCodec

class AppManagerScenes : ScenesLandingBase() {

    override fun createCacheInfo(): SceneItem {
        return SceneItem(
            20,
            StringCodec.decode(byteArrayOf(), 249),
            StringCodec.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 115),
            StringDecoder.decode(byteArrayOf(), 165),
            StringCodec.decode(byteArrayOf(), 59),
            StringCodec.decode(byteArrayOf(), 175),
            StringDecoder.decode(byteArrayOf(), 139),
            StringCodec.decode(byteArrayOf(), 229),
        )
    }

    override fun needsPermission(): Boolean {
        return true
    }

    override fun startLandingFlow(context: Context): Boolean {
        // recordShown runs before navigation, so the showing is recorded even when ARouter throws.
        // Any such exception is caught and the method returns false instead of crashing.
        return try {
            recordShown()
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 68)).navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getWarningIcon(): Int {
        return R.drawable.scenes_app_manager_icon
    }

}
