/*
 * Checks that SceneCacheRefresher.refresh(true) resets registered scenes only once the stored
 * cache time is old enough. The test writes that time straight into the store and counts resets on
 * a scene.
 */
package app.scene.cache

import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.storage.MmkvStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import security.strings.StringCodec

@RunWith(RobolectricTestRunner::class)
class SceneCacheRefresherTest {

    /**
     * Each call to setListener counts as one reset, which is how the test sees whether refresh
     * touched this scene.
     */
    class CountingScene : ScenesLandingBase() {
        var resets = 0
        override fun createCacheInfo() = SceneItem(31, title = "scene")
        override fun setListener(listener: (() -> Unit)?) {
            resets++
        }
    }

    @After
    fun clear() = ScenesManager.instance.scenes.clear()

    // the store's type (the MMKV stand-in) isn't on the tests' compile path: write it by name
    private fun cachedAt(time: Long) {
        // Reads the store's public "mmkv" field and calls its encode(String, long) method
        // reflectively, writing the time under the key that the StringCodec call returns.
        val kv = MmkvStore::class.java.getField("mmkv").get(MmkvStore.getInstance())
        kv.javaClass.getMethod("encode", String::class.java, Long::class.javaPrimitiveType)
            .invoke(kv, StringCodec.decode(byteArrayOf(), 113), time)
    }

    @Test
    fun withTheRequestFilterOnTheScenesAreResetOnlyOnceTheCacheIsFourHoursOld() {
        val scene = CountingScene()
        ScenesManager.instance.registerModel(scene)
        // One hour ago is too recent, so refresh must leave the scene alone.
        cachedAt(System.currentTimeMillis() - 60 * 60 * 1000L)
        SceneCacheRefresher.instance.refresh(true)
        assertEquals(0, scene.resets)

        // Five hours ago is past the four-hour age, so this refresh resets the scene exactly once.
        cachedAt(System.currentTimeMillis() - 5 * 60 * 60 * 1000L)
        SceneCacheRefresher.instance.refresh(true)
        assertEquals(1, scene.resets)
    }
}
