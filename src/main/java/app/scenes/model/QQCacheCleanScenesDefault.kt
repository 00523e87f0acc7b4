/*
 * A variant scene that keeps the parent's tasks, config and fragment handling. It uses its own
 * display item and replaces the landing start with a route navigation.
 */
package app.scenes.model

import android.content.Context
import app.network.check.PageNavigator as RouteNavigator
import app.scene.model.SceneItem
import com.strings.codec.StringDecoder
import text.codec.TextDecoder

class QQCacheCleanScenesDefault : QQCacheCleanScenes() {

    /**
     * No callback is set here, and the parent is built with no arguments, which leaves onFinished
     * null.
     */
    override fun createCacheInfo() = SceneItem(
        type = 17,
        path = TextDecoder.decode(byteArrayOf(), 54),
        title = TextDecoder.decode(byteArrayOf(), 52),
        content = StringDecoder.decode(byteArrayOf(), 192),
        desc = "",
        description = StringDecoder.decode(byteArrayOf(), 201),
        buttonText = TextDecoder.decode(byteArrayOf(), 225),
        label = TextDecoder.decode(byteArrayOf(), 165),
        detail = TextDecoder.decode(byteArrayOf(), 24),
    )

    /**
     * 重写父类方法：通过路由跳转后调用 recordShown，始终返回 true
     */
    override fun startLandingFlow(context: Context): Boolean {
        RouteNavigator.navigateWithParams(context, TextDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 25))
        // The shown state is recorded right after the navigation, and true is returned without
        // checking the navigation's result.
        recordShown()
        return true
    }
}
