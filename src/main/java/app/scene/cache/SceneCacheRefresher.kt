package app.scene.cache

import android.util.Log
import app.common.text.codec.util.TextCipher
import app.lib.utils.CoroutineUtils
import app.scenes.landing.ScenesLandingBase
import app.storage.MmkvStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import security.strings.StringCodec

/**
 * 场景缓存刷新：根据缓存时间或请求过滤开关，重置所有场景落地页的监听
 */
class SceneCacheRefresher {

    companion object {
        val instance by CoroutineUtils.lazy {
            SceneCacheRefresher()
        }

        private val TAG = StringCodec.decode(byteArrayOf(), 54)
    }

    fun refresh(requestFilterOn: Boolean) {
        if (requestFilterOn && System.currentTimeMillis() - MmkvStore.getInstance().mmkv.decodeLong(
                StringCodec.decode(byteArrayOf(), 113), 0
            ) > 1000 * 60 * 60 * 4
        ) {
            updateAllScenes()
        } else if (!requestFilterOn) {
            updateAllScenes()
        }
    }

    fun updateAllScenes() {
        val allScenes = ScenesManager.instance.scenes

        Log.d(StringCodec.decode(byteArrayOf(), 74), TextCipher.decode(byteArrayOf(), 23) + allScenes.size)

        for ((_, sceneLanding) in allScenes) {
            sceneLanding
            sceneLanding.setListener(null)
        }
    }
}
