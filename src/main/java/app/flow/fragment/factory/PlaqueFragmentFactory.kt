/*
 * Builds the fragment for a page request: attach sets fixed launch flags on the ActivityLauncher,
 * and createFragment turns the request's flow path into a SyncConfig. It then packs that config
 * into an AdPFragment's arguments and sets EmptyStepCallback as the fragment's onDismiss, so the
 * done action runs once the fragment reports a step of zero or less.
 */
package app.flow.fragment.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.download.model.ResultCallback
import app.settings.AppConfig2
import app.cache.keys.ActivityLauncher
import page.factory.impl.PageFragmentFactory
import app.sync.config.SyncConfig
import page.factory.impl.PageRequest
import app.web.callback.Action
import com.tz.gg.zz.ul.style.plaque.AdPFragment

/**
 * 页面 Fragment 的创建工厂实现。
 * <p>
 * 负责从 PageRequest 提取参数，组装 SyncConfig，
 * 并创建 AdPFragment 作为插屏广告容器。
 */
class PlaqueFragmentFactory(val request: PageRequest) : PageFragmentFactory {
    override fun attach(launcher: ActivityLauncher) {
        launcher.sessionCount = 1
        launcher.forceNewTask = false
        launcher.allowCancel = true
        launcher.dismissable = false
    }

    override fun createFragment(route: AppConfig2.Route2, done: Action): Fragment {
        val flow = request.toFlowPath()
        val config = SyncConfig(
            code = 100,
            closeOnEmpty = route.isCloseEmpty(),
        )
        // Flow steps 1 to 4 fill endpoint, host, userAgent and token in that order, and
        // PlaqueViewModel.reportStepExposure reads them back by the same step numbers, so both
        // mappings must stay aligned.
        config.endpoint = flow.getStepAdName(1)
        config.host = flow.getStepAdName(2)
        config.userAgent = flow.getStepAdName(3)
        config.token = flow.getStepAdName(4)
        config.tag = flow.from
        config.label = flow.getFlowKey()
        config.extras = flow.param
        config.isDebugEnabled = request.enabled

        val callback = EmptyStepCallback(done)
        val args = Bundle()
        args.putParcelable(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84), config)
        val fragment = AdPFragment()
        fragment.setArguments(args)
        fragment.onDismiss = callback
        return fragment
    }

    class EmptyStepCallback(val action: Action) : ResultCallback<Int> {
        override fun accept(step: Int) {
            // Any non-positive step, such as 0 or -1, runs the action once for that call, while
            // positive steps such as 2 are ignored.
            if (step <= 0) {
                action.run()
            }
        }
    }
}
