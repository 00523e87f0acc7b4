package app.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.coroutines.support.CoroutineUtils
import com.vellafen.sceneslib.DrawableRes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scenes.landing.ScenesLandingBase
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import com.strings.codec.StringDecoder
import text.codec.TextDecoder

/**
 * QQ 专清场景。
 */
open class QQCacheCleanScenes(
    val onFinished: (() -> Unit)? = null
) : ScenesLandingBase() {
    // 清理任务列表，首次调用 getTaskData 时填充
    val tasks = mutableListOf<NamedAction>()

    /**
     * 回调结束监听后关闭页面
     */
    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        onFinished?.invoke()
        activity.finish()
    }

    override fun getWarningIcon(): Int {
        return DrawableRes.ic_qq_function
    }

    override fun createCacheInfo(): SceneItem = SceneItem(
        type = 101,
        name = TextDecoder.decode(byteArrayOf(), 9),
        description = TextDecoder.decode(byteArrayOf(), 182),
        coverResId = TextDecoder.decode(byteArrayOf(), 164),
        ext = "",
        showInTab = StringDecoder.decode(byteArrayOf(), 100),
        maskColor = TextDecoder.decode(byteArrayOf(), 4),
        avgSavingByte = TextDecoder.decode(byteArrayOf(), 82),
        packageName = "",
        onFinished = onFinished
    )

    /**
     * 构建清理任务列表，每个任务等待 700 毫秒后返回 true
     */
    override fun getTaskData(): SearchQuery {
        if (tasks.isEmpty()) {
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 3),
                    suspendAction = { CoroutineUtils.delay(700); true }
                )
            )
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 129),
                    suspendAction = { CoroutineUtils.delay(700); true }
                )
            )
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 156),
                    suspendAction = { CoroutineUtils.delay(700); true }
                )
            )
        }
        return SearchQuery(
            title = TextDecoder.decode(byteArrayOf(), 137), tasks = tasks,
            percentage = ""
        )
    }


    override fun createConfig(): RecordSpec = RecordSpec(
        homepageDescription = "",
        extraActionDescription = StringDecoder.decode(byteArrayOf(), 253),
        extraButtonIcon = null,
        extraButtonTextRange = IntPair(0, 108),
        alertTextRange = IntPair(108, 168)
    )

    override fun needsPermission(): Boolean = true

}
