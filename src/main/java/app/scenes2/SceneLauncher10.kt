/*
 * A callable that clears the cache, launches scene 10 only while AppProxy.isStartupReady() is
 * false, and always returns true.
 */
package app.scenes2

import androidx.fragment.app.FragmentActivity
import app.debug.AppProxy
import app.storage.kv.CacheCleaner
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLauncher10(val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        CacheCleaner.clearCache()
        if (!AppProxy.isStartupReady()) {
            ScenesManager.instance.launchScene(activity, 10)
        }
        return true
    }
}
