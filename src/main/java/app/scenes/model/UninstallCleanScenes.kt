package app.scenes.model

import app.scene.util.CoroutineUtils
import app.download.model.MediaGroup
import app.mireria.StorageTask
import app.call.registry.CallRegistry
import app.data.source.media.PackageSyncTask
import app.fragment.util.ScopeHelper
import app.scenes.DrawableRes
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.text.codec.impl.core.decode.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import text.cipher.StringCipher

class UninstallCleanScenes : ScenesLandingBase() {

    override fun setListener(cb: (() -> Unit)?) {
        ScopeHelper.launch {
            var g = MediaGroup()
            // Scan for uninstalled app residues
            CallRegistry.getInstance().execute(StorageTask(StorageTask.Builder().apply {
                setMaxCount(16)
                setItems(mutableListOf(PackageSyncTask()))
                callback = null
            })) { result -> g = result }
            var sc = 0L; var sz = 0L
            g.tracks?.forEach { r -> sz += r.tracks?.size ?: 0; sc += r.duration }
            // Fall back to a random size and count when the scan found nothing
            cacheInfo.title = (
                if (ScenesManager.instance.isStaticMode())
                    StringDecoder.decode(byteArrayOf(), 108)
                else formatSizeRange(
                    if (sc == 0L) 10 * 1024 * 1024L + IntRange(0, 5 * 1024 * 1024).random(Random)
                    else sc,
                    if (sz == 0L) IntRange(400, 700).random(Random).toLong()
                    else sz
                )
            )
            cb?.invoke()
        }
    }

    override fun getDefaultIds(): MutableList<Int> = super.getDefaultIds().also { r ->
        r.addAll(listOf(1, 10, 16))
    }

    override fun createCacheInfo(): SceneItem = SceneItem(
        type = 8,
        path = StringCipher.decrypt(byteArrayOf(), 136),
        title = StringCipher.decrypt(byteArrayOf(), 4),
        content = StringCipher.decrypt(byteArrayOf(), 127), desc = "",
        description = StringCipher.decrypt(byteArrayOf(), 73),
        buttonText = StringDecoder.decode(byteArrayOf(), 118), label = "",
        detail = StringDecoder.decode(byteArrayOf(), 3),
        tag = StringDecoder.decode(byteArrayOf(), 154)
    )

    override fun createConfig(): RecordSpec = RecordSpec(
        "", StringCipher.decrypt(byteArrayOf(), 68),
        IntPair(0, 37), IntPair(37, 87), IntPair(87, 137)
    )

    override fun createExtraInfo(): SearchQuery = SearchQuery(
        StringDecoder.decode(byteArrayOf(), 69), "", mutableListOf<NamedAction>().apply {
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 101)) {
                CallRegistry.getInstance().startCall(StorageTask(StorageTask.Builder().apply {
                    setMaxCount(16)
                    setItems(mutableListOf(PackageSyncTask()))
                    callback = null
                })) { }
                CoroutineUtils.delay(700L); true
            })
            add(NamedAction(StringCipher.decrypt(byteArrayOf(), 177)) {
                CoroutineUtils.delay(700L); true
            })
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 78)) {
                CoroutineUtils.delay(700L); true
            })
        }
    )

    override fun getWarningIcon(): Int = DrawableRes.ic_residue_function
    override fun needsPermission(): Boolean = true
}
