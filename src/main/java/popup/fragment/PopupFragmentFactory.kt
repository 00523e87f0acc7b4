/*
 * Creates the bottom-docked ad dialog fragment and reports ad status changes. createFragment turns
 * the request into a FlowPath, broadcasts an event carrying its param, and asks AdDialogFragment
 * for the fragment, passing a PopupStatusHandler bound to that same FlowPath. As AdStatus values
 * arrive, the handler broadcasts one of three further events, each tagged with the same param, so
 * every event of one ad can be tied together. attach sets an edge-to-edge, cancelable window at
 * the bottom of the screen.
 */
package popup.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.debug.AppLogger
import app.settings.AppConfig2.Route2
import app.cache.keys.ActivityLauncher
import page.factory.impl.PageFragmentFactory
import ad.popup.dialog.AdDialogFragment
import page.factory.impl.PageRequest
import app.web.callback.Action
import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import text.cipher.StringCipher

/**
 * 弹窗广告片段工厂。
 *
 * 用 [pathSource] 生成的 [FlowPath] 通过 [AdDialogFragment] 创建广告 Fragment，
 * 并由 [PopupStatusHandler] 接收广告状态回调。
 *
 * @property pathSource 业务广告路径来源。
 */
class PopupFragmentFactory(
    val pathSource: PageRequest
) : PageFragmentFactory {

    companion object {
        /**
         * This block runs once, when the companion object is first initialised.
         */
        init {
            // 逐字节与前一字节异或还原字符串，结果未被使用
            val bytes = byteArrayOf()
            // Here the upper bound comes from the array size, but the downward order has the same
            // reason as elsewhere: each predecessor must still be encoded when it is used.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (194 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * 构造并返回承载广告的 Fragment。
     *
     * 执行流程：
     * 1. 从 [pathSource] 生成本次广告的 [FlowPath]。
     * 2. 带上 param 广播一条事件。
     * 3. 调用 [AdDialogFragment.createFragment] 创建 Fragment，并以 [PopupStatusHandler]
     *    作为状态回调。
     *
     * @param session 路由（未使用）。
     * @param action  父页面动作（未使用）。
     * @return 由 [AdDialogFragment] 创建的 Fragment。
     */
    override fun createFragment(session: Route2, action: Action): Fragment {
        val path = pathSource.toFlowPath()
        // 逐字节与前一字节异或还原事件名
        val bytes = byteArrayOf()
        // This uses the same downward XOR restore with a fixed upper index of 20, then restores
        // index 0 with its own key.
        for (index in 20 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 10).toByte()
        AppLogger.broadcast(String(bytes, Charsets.UTF_8), path.param)
        // The handler receives the same FlowPath instance used for the creation broadcast, so its
        // status events carry identical param data.
        return AdDialogFragment.create(
            StringCipher.decode(byteArrayOf(), 113),
            PopupStatusHandler<AdStatus>(path)
        )
    }

    /**
     * 设置弹窗的窗口参数：底部对齐、边距为 0、可取消。
     *
     * @param attacher 用于声明窗口参数的 [ActivityLauncher]。
     */
    override fun attach(attacher: ActivityLauncher) {
        // Bottom gravity with zero margins places the dialog flush against the bottom edge; unlike
        // the centred scene popup in PopupSceneProvider, it is marked cancelable.
        attacher.gravity = Gravity.BOTTOM
        attacher.setMargins(0, 0, 0, 0)
        attacher.cancelable = true
    }

    /**
     * 弹窗广告状态回调。
     *
     * 按 [AdStatus] 的序号（3、4、6）带上 param 广播对应事件；其他状态与 null 被忽略。
     *
     * @property path 本次广告流程对应的 [FlowPath]。
     */
    class PopupStatusHandler<T>(val path: FlowPath) : ResultCallback<T?> {
        /**
         * 接收广告状态变更。
         *
         * @param value 广告状态事件。
         */
        override fun accept(value: T?) {
            // A null value returns early; a non-null value that is not an AdStatus throws
            // ClassCastException, because the plain cast form is used here rather than as?.
            val status = value as AdStatus? ?: return
            // Branches match on ordinal, so they depend on the declaration order of AdStatus, and
            // inserting or reordering constants changes which event fires. Ordinals 0 to 2, 5 and
            // above 6 broadcast nothing.
            when (status.ordinal) {
                3 -> {
                    // Each branch restores its own event name into a fresh array with its own
                    // length and key, so no bytes are shared between statuses.
                    val bytes = byteArrayOf()
                    for (index in 18 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (238 xor bytes[0].toInt()).toByte()
                    AppLogger.broadcast(String(bytes, Charsets.UTF_8), path.param)
                }
                4 -> {
                    val bytes = byteArrayOf()
                    for (index in 19 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (98 xor bytes[0].toInt()).toByte()
                    AppLogger.broadcast(String(bytes, Charsets.UTF_8), path.param)
                }
                6 -> {
                    val bytes = byteArrayOf()
                    for (index in 19 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (52 xor bytes[0].toInt()).toByte()
                    AppLogger.broadcast(String(bytes, Charsets.UTF_8), path.param)
                }
            }
        }
    }
}
