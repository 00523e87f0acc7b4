/*
 * Runs the clean action for the fragment. It picks a page label from the fragment's page type and
 * logs it through AppLogger in a parameter map. It then refills the fragment's waiting list from
 * the view model's tags and registers and launches a scene. Page type 2 builds a
 * WechatCacheCleanScenes of DelayCoroutine tasks under key 100, and page type 4 builds a
 * QQCacheCleanScenes of ReleaseDelayCoroutine tasks under key 101. Any other page type only logs.
 */
package app.clean

import app.debug.AppLogger
import app.scene.model.NamedAction as ConfigHolder
import app.scenes.model.QQCacheCleanScenes
import app.scenes.model.WechatCacheCleanScenes
import app.util.bridge.core.TextAppender
import app.util.codec.core.impl.StringDecoder
import app.wechat.viewmodel.StateViewModel
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.text.TextDecoder

class CleanSceneAction(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        // Page types 2 and 4 each get their own decoded label, and every other type falls to the
        // third one.
        val pageTypeText = when (fragment.pageType) {
            2 -> StringDecoder.decode(byteArrayOf(), 62)
            4 -> TextDecoder.decode(byteArrayOf(), 126)
            else -> TextDecoder.decode(byteArrayOf(), 186)
        }
        val scanParams = TextAppender.newMap(byteArrayOf(), 167, pageTypeText)
        // The same label goes into the map a second time, under another decoded key, before the
        // map is passed to the logger.
        scanParams[TextDecoder.decode(byteArrayOf(), 76)] = pageTypeText
        TextAppender.call(byteArrayOf(), 207, AppLogger, scanParams)

        // The list is cleared before the tag check, so a null or empty tag list leaves it empty
        // and launches no scene.
        fragment.waitingList.clear()
        val targetTags = fragment.viewModel.stateValue.tags
        if (targetTags.isNullOrEmpty()) {
            return
        }
        when (fragment.pageType) {
            2 -> {
                val items = mutableListOf<ConfigHolder>()
                // Every tag must have non-null entries, because the `!!` throws otherwise. Each
                // tag adds all its entries to the waiting list and adds one named task.
                fragment.viewModel.stateValue.tags?.forEach { tag ->
                    fragment.waitingList.addAll(tag.entries!!)
                    items.add(ConfigHolder(tag.name, DelayCoroutine()))
                }
                WechatCacheCleanScenes(CleanFragmentRefreshAction(fragment)).apply {
                    taskItems.addAll(items)
                }.also {
                    // Any earlier scene stored under key 100 is replaced, and launchScene is then
                    // called with that same key.
                    ScenesManager.instance.scenes[100] = it
                    ScenesManager.instance.launchScene(
                        fragment.requireActivity(),
                        100
                    )
                }
            }
            4 -> {
                val items = mutableListOf<ConfigHolder>()
                fragment.viewModel.stateValue.tags?.forEach { tag ->
                    fragment.waitingList.addAll(tag.entries!!)
                    // Unlike the type-2 branch, a null tag name becomes an empty string here.
                    items.add(ConfigHolder(tag.name ?: "", ReleaseDelayCoroutine()))
                }
                QQCacheCleanScenes(CleanEventLambda(fragment)).apply {
                    tasks.addAll(items)
                }.also {
                    // Any earlier scene stored under key 101 is replaced before the launch with
                    // the same key.
                    ScenesManager.instance.scenes[101] = it
                    ScenesManager.instance.launchScene(
                        fragment.requireActivity(),
                        101
                    )
                }
            }
        }
    }
}
