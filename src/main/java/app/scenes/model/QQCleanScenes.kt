/*
 * Defines a cleaner scene that scans for junk files, turns the result into a landing card's title
 * and footer text, and opens a route once permission is granted. setListener fills the card built
 * by createCacheInfo and then fires the caller's callback, so the card's text is ready only after
 * that callback runs. startLandingFlow reports handling the request whether or not permission is
 * granted.
 */
package app.scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.call.chain.ChainFactory
import app.call.registry.CallRegistry
import app.scenes.DrawableRes
import app.download.model.MediaGroup
import app.fragment.util.ScopeHelper
import app.scenes.model.PostcardExtrasSetter
import app.network.check.PageNavigator as RouteNavigator
import app.util.file.size.format.readable.ByteSizeFormatter
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.strings.StringCipher
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.codec.StringDecoder

class QQCleanScenes : ScenesLandingBase() {
    init {
        // The drawn value is not kept
        (400..700).random()
    }

    override fun startLandingFlow(activity: Context): Boolean {
        // Navigation and recordShown run only inside the callback and only when authorized, so a
        // denied request opens nothing and records nothing.
        ensurePermission(activity) { authorized ->
            if (authorized) {
                RouteNavigator.navigateWithCallback(
                    activity,
                    StringCipher.decode(byteArrayOf(), 250),
                    PostcardExtrasSetter,
                )
                recordShown()
            }
        }
        // Returns true even when permission is denied.
        return true
    }

    override fun setListener(onDataLoaded: (() -> Unit)?) {
        // 获取垃圾文件个数
        var garbageSize = 0L
        var itemCount = 0L
        // Everything below runs in the launched coroutine, so garbageSize and itemCount hold the
        // scan totals only after execute returns.
        ScopeHelper.launch {
            val chainRequest = ChainFactory.buildClientChain(deepScan = true)
            // Each reported group adds its offset to the byte total and the sizes of its nested
            // track lists to the item count; a null list adds nothing.
            CallRegistry.getInstance().execute(chainRequest) { junkGroup: MediaGroup ->
                garbageSize += junkGroup.offset
                junkGroup.tracks?.forEach {
                    itemCount += it.tracks?.size ?: 0
                }
            }
            // skipClean is only ever set to true here, never reset to false.
            if (!hasInstalledTarget(4)) {
                skipClean = true
            }
            // The limit is 1,024,000 bytes: a 500,000-byte total sets skipClean, while 2,000,000
            // bytes leaves it as it was.
            if (garbageSize <= 1000L * 1024) {
                skipClean = true
            }
            val capacity = ByteSizeFormatter.formatValue(garbageSize) + ByteSizeFormatter.formatUnit(garbageSize)
            val cacheInfo = cacheInfo
            // With a zero total the text is built without the size, so indexOf below can return -1
            // and no span is applied.
            val stringRes = if (garbageSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 54)
            } else {
                StringCipher.decode(byteArrayOf(), 204) + capacity + StringCipher.decode(byteArrayOf(), 243)
            }
            val sizeText = capacity.toString()
            val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 80))
            val content = stringRes
            val spannable = SpannableString(content)
            // Highlight the size part of the text
            if (color != 0) {
                val start = content.indexOf(sizeText)
                if (start >= 0) {
                    val end = sizeText.length + start
                    // The size is shown at 30 dip; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // text inserted at either edge is not styled.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    spannable.setSpan(ForegroundColorSpan(color), start, sizeText.length + start, 33)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, sizeText.length + start, 33)
                }
            }
            cacheInfo.footer = spannable
            cacheInfo.title = (
                if (ScenesManager.instance.isStaticMode()) {
                    StringCipher.decode(byteArrayOf(), 81)
                } else {
                    // In static mode a fixed title replaces the computed size and item count.
                    formatSizeRange(garbageSize, itemCount)
                }
            )
            onDataLoaded?.invoke()
        }
    }

    override fun createCacheInfo(): SceneItem {
        // Id 25 is also the first id that getDefaultIds adds.
        return SceneItem(
            25,
            StringDecoder.decode(byteArrayOf(), 19),
            StringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 237), "",
            StringDecoder.decode(byteArrayOf(), 17),
            StringCipher.decode(byteArrayOf(), 224), "",
            StringCipher.decode(byteArrayOf(), 100),
            category = SceneCategory.CLEANER,
        )
    }

    override fun getDefaultIds(): MutableList<Int> {
        val types = listOf<Int>(25, 101, 1, 10, 8, 16)
        // Adds six ids to the end of the base class's list, keeping any ids it already holds.
        return super.getDefaultIds().apply {
            addAll(types)
        }
    }

    override fun needsPermission(): Boolean {
        return true
    }

    override fun getWarningIcon(): Int {
        return DrawableRes.ic_qq_function
    }
}
