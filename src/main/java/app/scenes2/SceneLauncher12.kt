/*
 * A callable that clears the cache, then always launches scene 12 in the given activity and
 * returns true.
 */
package app.scenes2

import androidx.fragment.app.FragmentActivity
import app.storage.kv.CacheCleaner
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLauncher12(val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        CacheCleaner.clearCache()
        ScenesManager.instance.launchScene(activity, 12)
        return true
    }
}
