/*
 * Builds the popup-scene fragment for a route and sets its window parameters. createFragment reads
 * a FlowPath from pathSource and broadcasts an event. It then maps the route name to a scene
 * number: most names give a fixed number, one depends on the battery charging state, and two use
 * findFeatureId's random pick from FeatureRegistry. A negative number is logged and yields null.
 * Otherwise flow data is copied into a SyncConfig, a second event is broadcast, and the config
 * reaches PopupScenesFragment through its arguments Bundle. attach is called separately with the
 * host's ActivityLauncher and makes the window a centred, non-cancelable, draggable dialog.
 */
package app.sync.config

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.debug.AppLogger
import app.settings.AppConfig2.Route2
import app.lock.monitor.AppUrls
import app.feature.registry.BaseFeature
import app.feature.registry.FeatureComparator
import app.feature.registry.FeatureRegistry
import app.cache.keys.ActivityLauncher
import page.factory.impl.PageFragmentFactory
import page.factory.impl.PageRequest
import app.web.callback.Action
import app.lifecycle2.BatteryMonitor
import app.util.span.format.SpanUtils
import app.util.text.codec.decode.StringDecoder
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import kotlin.random.Random
import text.cipher.StringCipher

/**
 * 弹窗场景片段工厂。
 *
 * 按路由中的场景名称解析场景编号，把 [pathSource] 的流程信息写入 [SyncConfig]，
 * 并以此创建 [PopupScenesFragment]。
 */
class PopupSceneProvider(
    /** 业务流程路径来源。 */
    val pathSource: PageRequest
) : PageFragmentFactory {

    /**
     * 根据路由中的场景名称构造弹窗场景片段。
     *
     * 执行步骤：
     * 1. 通过 [PageRequest.toFlowPath] 取回流程信息，带上 param 广播一条事件。
     * 2. 按场景名称映射到场景编号；部分名称依电池状态决定编号，部分名称由
     *    [findFeatureId] 从 FeatureRegistry 中随机抽取。
     * 3. 编号无效时记录日志并返回 `null`。
     * 4. 否则填充 [SyncConfig]，再次广播事件，创建 [PopupScenesFragment] 并通过
     *    Bundle 注入配置。
     *
     * @param route 页面路由，含场景名称。
     * @param action 页面动作（未使用）。
     * @return 注入完毕的 [PopupScenesFragment]；场景编号无效时返回 `null`。
     */
    override fun createFragment(route: Route2, action: Action): Fragment? {
        // The flow path is read once and reused for both broadcasts and every SyncConfig field, so
        // all of them describe the same request.
        val flow = pathSource.toFlowPath()
        // 逐字节与前一字节异或还原事件名
        val firstBytes = byteArrayOf()
        // The loop runs from the last index down because each byte is XORed with its predecessor's
        // still-encoded value; walking upward would XOR against bytes already restored. Index 0
        // has no predecessor and is restored with a fixed key afterwards.
        for (index in 12 downTo 1) {
            firstBytes[index] = (firstBytes[index].toInt() xor firstBytes[index - 1].toInt()).toByte()
        }
        firstBytes[0] = (firstBytes[0].toInt() xor 215).toByte()
        AppLogger.broadcast(String(firstBytes, Charsets.UTF_8), flow.param)
        // Branches are tried in order and the first equal name wins; a name that matches none
        // falls to -1.
        val sceneId = when (route.getName()) {
            StringCipher.decode(byteArrayOf(), 94) -> 25
            StringDecoder.decode(byteArrayOf(), 45) -> 23
            StringDecoder.decode(byteArrayOf(), 211),
            StringCipher.decode(byteArrayOf(), 202) -> findFeatureId() ?: -1
            StringCipher.decode(byteArrayOf(), 136) -> 26
            StringCipher.decode(byteArrayOf(), 229) -> 15
            StringCipher.decode(byteArrayOf(), 98) -> 20
            // 电池状态为 1 时取 13，否则取 14
            StringCipher.decode(byteArrayOf(), 133) ->
                if (BatteryMonitor.state.charging == 1) 13 else 14
            StringDecoder.decode(byteArrayOf(), 171) -> 21
            StringCipher.decode(byteArrayOf(), 247) -> {
                BatteryMonitor.state.level / 10
                FeatureRegistry.getInstance().getHandler(17)?.feature
                17
            }
            else -> -1
        }
        // Every negative number ends here, whether from an unknown name or an empty feature pick.
        // For example, an unmatched name gives -1, the decoded text plus -1 is logged, and null is
        // returned, so neither the SyncConfig nor the second broadcast is produced.
        if (sceneId < 0) {
            val logger = AppUrls.logger
            val builder = StringBuilder()
            SpanUtils.appendDecoded(byteArrayOf(), 66, builder, sceneId)
            logger.log(builder.append(StringCipher.decode(byteArrayOf(), 102)).toString())
            return null
        }
        val config = SyncConfig(sceneId, route.isCloseEmpty())
        // Flow steps 1 to 4 fill four config strings in that order; step numbering here starts at
        // 1, not 0.
        config.endpoint = flow.getStepAdName(1)
        config.host = flow.getStepAdName(2)
        config.userAgent = flow.getStepAdName(3)
        config.token = flow.getStepAdName(4)
        config.tag = flow.from
        config.label = flow.getFlowKey()
        config.extras = flow.param
        // The debug flag is read from the request itself rather than from the flow path.
        config.isDebugEnabled = pathSource.enabled
        val secondBytes = byteArrayOf()
        for (index in 14 downTo 1) {
            secondBytes[index] = (secondBytes[index].toInt() xor secondBytes[index - 1].toInt()).toByte()
        }
        secondBytes[0] = (188 xor secondBytes[0].toInt()).toByte()
        // This second event is sent only for valid scenes, after the config is fully filled.
        AppLogger.broadcast(String(secondBytes, Charsets.UTF_8), flow.param)
        val bundle = Bundle()
        // Fragment arguments are kept when the system recreates the fragment, so the config
        // survives where a constructor argument would not; putParcelable also requires SyncConfig
        // to be Parcelable.
        bundle.putParcelable(PopupScenesFragment.KEY_PARAMS, config)
        val popupFragment: Fragment = PopupScenesFragment()
        popupFragment.arguments = bundle
        return popupFragment
    }

    /**
     * 从已注册的功能中随机抽取一个可用功能的编号。
     *
     * 选取策略：
     * 1. 过滤 isEnabled(null) 为真、且 feature.type == 1 的注册项；
     * 2. 按 [FeatureComparator] 排序；
     * 3. 若有候选，随机取一个并返回其场景编号（注册表以它为键）。
     *
     * @return 抽中的编号；候选为空时返回 `null`。
     */
    private fun findFeatureId(): Int? {
        // Only handlers that report enabled for a null argument and whose feature type is 1 remain
        // as candidates.
        val candidates = FeatureRegistry.getInstance()
            .handlers
            .values
            .filter { it.isEnabled(null) && it.feature.type == 1 }
        val ordered = candidates.sortedWith(FeatureComparator<BaseFeature>())
        if (ordered.isNotEmpty()) {
            ordered.first()
            val snapshot = ArrayList<BaseFeature>()
            for (handler in ordered) {
                snapshot.add(handler)
            }
            // Each candidate is equally likely under Random.Default, so with three candidates each
            // has a one-in-three chance and repeated calls can return different numbers.
            val picked = snapshot.random(Random.Default)
            // The feature's state field is returned as the scene number that the route-name
            // mapping above uses.
            return picked.feature.state
        }
        return null
    }

    /**
     * 设置弹窗的窗口参数：居中、边距为 0、sessionId 为 1、不可取消、可拖拽。
     *
     * @param launcher 用于声明窗口参数的 [ActivityLauncher]。
     */
    override fun attach(launcher: ActivityLauncher) {
        // Unlike PopupFragmentFactory's bottom-docked, cancelable dialog, this window is centred,
        // has zero margins, cannot be cancelled and can be dragged.
        launcher.gravity = Gravity.CENTER
        launcher.setMargins(0, 0, 0, 0)
        launcher.sessionId = 1
        launcher.cancelable = false
        launcher.draggable = true
    }
}
