/*
 * Defines a landing scene that supplies its base class with a display item, a list of three named
 * tasks and a record config, and never shows a fragment. When the base asks for the fragment, it
 * runs the optional finish callback and then closes the activity. The task list is filled only on
 * the first createExtraInfo call and reused after that, so later calls return the same three
 * entries. Each task just waits 700 ms and reports success.
 */
package app.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.scene.util.CoroutineUtils
import app.scenes.DrawableRes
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
    override fun showFragment(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // A null callback is skipped, and a non-null one runs before the activity is finished.
        onFinished?.invoke()
        activity.finish()
    }

    override fun getWarningIcon(): Int {
        return DrawableRes.ic_qq_function
    }

    /**
     * The item carries the same onFinished callback that showFragment invokes.
     */
    override fun createCacheInfo(): SceneItem = SceneItem(
        type = 101,
        path = TextDecoder.decode(byteArrayOf(), 9),
        title = TextDecoder.decode(byteArrayOf(), 182),
        content = TextDecoder.decode(byteArrayOf(), 164),
        desc = "",
        description = StringDecoder.decode(byteArrayOf(), 100),
        buttonText = TextDecoder.decode(byteArrayOf(), 4),
        label = TextDecoder.decode(byteArrayOf(), 82),
        detail = "",
        callback = onFinished
    )

    /**
     * 构建清理任务列表，每个任务等待 700 毫秒后返回 true
     */
    override fun createExtraInfo(): SearchQuery {
        // Without this guard every call would append three more tasks to the shared list, so a
        // second call would give six entries.
        if (tasks.isEmpty()) {
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 3),
                    action = { CoroutineUtils.delay(700); true }
                )
            )
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 129),
                    action = { CoroutineUtils.delay(700); true }
                )
            )
            tasks.add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 156),
                    action = { CoroutineUtils.delay(700); true }
                )
            )
        }
        // The query wraps the task list filled above together with its own name.
        return SearchQuery(
            name = TextDecoder.decode(byteArrayOf(), 137), entries = tasks,
            value = ""
        )
    }


    /**
     * The middle and end ranges are adjacent: middle ends at 108, where end starts, and end runs
     * on to 168.
     */
    override fun createConfig(): RecordSpec = RecordSpec(
        key = "",
        tag = StringDecoder.decode(byteArrayOf(), 253),
        start = null,
        middle = IntPair(0, 108),
        end = IntPair(108, 168)
    )

    override fun needsPermission(): Boolean = true

}
