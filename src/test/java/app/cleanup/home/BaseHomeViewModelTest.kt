/*
 * Exercises the home view model built over HomeRepository(HomeDataImpl()). It covers loading the
 * grids, opening a scene, saving lists when an item is refreshed, and parcelling an UpdateParcel.
 * load() runs the load continuation inside runBlocking, so homeData is already set when it
 * returns. stored() polls the key-value store because the write it checks can land after
 * refreshItem returns. Between reads it drains the main looper and sleeps, until a non-empty
 * string appears or ten seconds pass.
 */
package app.cleanup.home

import android.os.Looper
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import app.clean.data.HomeRepository
import app.home.data.HomeDataImpl
import app.scene.model.SceneItem
import app.scene.model.SyncOptions
import app.scene.model.UpdateParcel
import app.scenes.ScenesActivity
import app.scenes.landing.ScenesLandingBase
import app.storage3.MmkvStore
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseHomeViewModelTest {

    class TestScene(private val id: Int) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, title = "scene $id")
    }

    private fun load(): BaseHomeViewModel {
        val model = BaseHomeViewModel(HomeRepository(HomeDataImpl()))
        runBlocking { LoadHomeDataContinuation(model).loadHomeData() }
        return model
    }

    private fun stored(key: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        var json = ""
        // An empty string is both the default passed to decodeString and the signal to keep
        // polling, so a key that is never written comes back empty after the deadline instead of
        // failing here.
        while (json.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // the store's type (the MMKV stand-in) isn't on the tests' compile path: read it by name
            val mmkv = MmkvStore::class.java.getMethod("getMmkv").invoke(MmkvStore.instance())
            json = mmkv.javaClass.getMethod("decodeString", String::class.java, String::class.java).invoke(mmkv, key, "") as String
        }
        return json
    }

    @Test
    fun theHomeLoadsItsGridsWithTheirIconsAndATapOpensThatScenesLanding() {
        val data = load().homeData.value!!
        // The added and removed lists keep the repository's order, and the test pins that exact
        // sequence of type codes.
        assertEquals(listOf(21, 22, 12, 2, 6, 18), data.added!!.map { it.type })
        assertEquals(listOf(16, 1, 17, 8, 25, 26, 20, 19, 23, 4, 24), data.removed!!.map { it.type })
        // The flags field of each entry holds a drawable resource id, checked here on the first
        // entry of each list.
        assertEquals(app.home.R.drawable.ic_func_wechat, data.added!![0].flags)
        assertEquals(app.home.R.drawable.ic_func_caton_opt, data.removed!![0].flags)
        assertEquals(0, data.count)

        // Registering a scene with id 22 gives openScene a landing for added[1], whose type is 22
        // in the list above.
        ScenesManager.instance.registerModel(TestScene(22))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A freshly loaded model opens the scene; the started intent is then read from the
        // activity's shadow.
        load().openScene(activity, data.added!![1])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScenesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTappedSceneEntryStoresTheSceneListAndAnyOtherEntryTheCategoryList() {
        val model = load()
        val scene = model.homeData.value!!.removed!![0]
        // Setting dirty first lets the test see that refreshItem clears it.
        scene.dirty = true
        model.refreshItem(MultiTypeAdapter(), 0, scene)
        assertFalse(scene.dirty)
        val scenes = stored(text.codec.TextDecoder.decode(byteArrayOf(), 40))
        // Each stored entry has one "t": key, so the count of 11 matches the size of the removed
        // list.
        assertEquals(11, Regex("\"t\":").findAll(scenes).count())

        model.refreshItem(MultiTypeAdapter(), 0, UpdateParcel(21))
        val categories = stored(app.security.strings.codec.decoder.StringDecoder.decode(byteArrayOf(), 231))
        // Six entries match the six added types.
        assertEquals(6, Regex("\"t\":").findAll(categories).count())
        assert(scene is SyncOptions)
    }

    @Test
    fun aHomeItemWrittenToAParcelComesBackWithItsData() {
        val parcel = Parcel.obtain()
        UpdateParcel(21, 1234L, raEnabled = true, iacEnabled = false).writeToParcel(parcel, 0)
        // Rewinding to position 0 makes createFromParcel read from where writeToParcel began.
        parcel.setDataPosition(0)
        val item = UpdateParcel.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()
        assertEquals(listOf<Any>(21, 1234L, true, false), listOf<Any>(item.type, item.update, item.raEnabled, item.iacEnabled))
    }
}
