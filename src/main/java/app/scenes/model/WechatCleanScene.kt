package app.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.call.chain.ChainFactory
import app.call.registry.CallRegistry
import app.fragment.util.ScopeHelper
import app.network.check.PageNavigator as RouteNavigator
import app.scene.model.SceneItem
import app.scenes.DrawableRes
import app.scenes.landing.ScenesLandingBase
import app.text.cipher.StringCipher
import app.text.helper.TextHelper
import app.util.file.size.format.readable.ByteSizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import text.decode.StringDecoder

open class WechatCleanScene : ScenesLandingBase() {
    /**
     * Builds the cached scene item of type 21 under the CLEANER category, with its text fields
     * decoded from byte arrays and its desc and label left empty.
     */
    override fun createCacheInfo(): SceneItem {
        IntRange(400, 700).random(Random.Default)
        return SceneItem(
            type = 21,
            path = StringDecoder.decode(byteArrayOf(), 235),
            title = StringDecoder.decode(byteArrayOf(), 255),
            content = StringDecoder.decode(byteArrayOf(), 109),
            desc = "",
            description = StringCipher.decode(byteArrayOf(), 110),
            buttonText = StringDecoder.decode(byteArrayOf(), 131),
            label = "",
            detail = StringDecoder.decode(byteArrayOf(), 180),
            category = SceneCategory.CLEANER
        )
    }

    /**
     * Appends these ids after the base defaults without removing duplicates, so an id already
     * returned by the base appears twice.
     */
    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds().apply {
            addAll(mutableListOf(21, 100, 1, 10, 8, 16))
        }
    }

    override fun getWarningIcon(): Int = DrawableRes.ic_wechat_function

    /**
     * Returns true whatever the permission result; navigation and recordShown run only inside the
     * callback, and only when permission is granted.
     */
    override fun startLandingFlow(context: Context): Boolean {
        ensurePermission(context) { hasPermission ->
            if (hasPermission) {
                RouteNavigator.navigateWithCallback(
                    context,
                    StringCipher.decode(byteArrayOf(), 1),
                    PostcardInitializer
                )
                recordShown()
            }
        }
        return true
    }

    override fun setListener(listener: (() -> Unit)?) {
        // Both totals are summed by the execute callback and read once execute returns.
        var cacheSize = 0L
        var fileCount = 0L
        ScopeHelper.launch {
            CallRegistry.instance.execute(ChainFactory.buildServerChain(include = true)) {
                cacheSize += it.offset
                // Counts the child track lists under each result, with null lists counting as 0;
                // children holding 3 and 2 tracks and one null list add 5.
                fileCount += it.tracks?.sumOf { child -> child.tracks?.size ?: 0 } ?: 0
            }

            // These checks only ever set skipClean to true and never reset it, so either condition
            // alone is enough to set it.
            if (!hasInstalledTarget(2)) {
                skipClean = true
            }

            // A total of 500000 bytes sets skipClean, while 2000000 leaves it as it was.
            if (cacheSize <= 1024000L) {
                skipClean = true
            }

            val sizeText = ByteSizeFormatter.formatSize(cacheSize) + ByteSizeFormatter.formatUnit(cacheSize)
            // A zero total gets its own footer text; any other total gets decoded text with
            // sizeText inserted into it.
            val footerText = if (cacheSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 133)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 151, builder, sizeText)
                TextHelper.appendDecodedAndBuild(byteArrayOf(), 77, builder)
            }
            val colorInt = Color.parseColor(StringCipher.decode(byteArrayOf(), 107))
            val styledFooter = SpannableString(footerText)
            // Enlarge, color and bold the size text inside the footer
            if (colorInt != 0) {
                // A case-sensitive search; a footer that does not contain sizeText gives -1, so no
                // spans are set.
                val numIndex = footerText.indexOf(sizeText, 0, false)
                if (numIndex >= 0) {
                    val start = numIndex
                    val end = numIndex + sizeText.length
                    styledFooter.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(colorInt, styledFooter, start, start + sizeText.length, 33)
                    TextHelper.setStyleSpan(1, styledFooter, start, start + sizeText.length, 33)
                }
            }
            cacheInfo.footer = styledFooter
            // Static mode shows a fixed decoded title; otherwise the title comes from the byte
            // total and the file count.
            cacheInfo.title = if (ScenesManager.instance.isStaticMode())
                StringDecoder.decode(byteArrayOf(), 67)
            else
                formatSizeRange(cacheSize, fileCount)

            // Runs inside the launched block after footer and title are set, so the listener sees
            // the updated cacheInfo; a null listener is skipped.
            listener?.invoke()
        }
    }
}
