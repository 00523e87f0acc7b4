package app.scenes.feature.landing.base.junk

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cleaner.FragmentHelper
import app.download.model.ResultCallback
import app.junk.viewmodel.JunkFragment
import app.scene.model.IntPair
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.scenes.feature.page.clean.onekey.content.OneKeyCleanFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.base.util.coroutine.scope.ext.CoroutineUtils
import app.util.text.codec.core.StringDecoder
import app.scenes.feature.DrawableRes
import OooooO0.o00o0oo.o000Oo00_2
import protect.strings.TextDecoder

class AdSessionListener : ScenesLandingBase() {


    override fun showFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.getInstance().isOneKeyMode()) {
            FragmentHelper.instance.show(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                container.id,
                ""
            )
        } else {
            super.showFragment(activity, container, style)
        }
    }

    override fun showStyledFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.getInstance().isOneKeyMode()) {
            FragmentHelper.instance.show(
                activity.supportFragmentManager,
                app.scenes.feature.page.clean.onekey.header.OneKeyCleanFragment(),
                container.id,
                ""
            )
        } else {
            super.showStyledFragment(activity, container, style)
        }
    }

    override fun createCacheInfo() = SceneItem(
        10,
        TextDecoder.decode(byteArrayOf(), 54),
        StringDecoder.decode(byteArrayOf(), 23),
        StringDecoder.decode(byteArrayOf(), 89),
        "",
        TextDecoder.decode(byteArrayOf(), 253),
        TextDecoder.decode(byteArrayOf(), 4),
        "",
        // the remaining parameters keep their defaults
        extra = TextDecoder.decode(byteArrayOf(), 56)
    )

    override fun createConfig() = RecordSpec(
        "",
        TextDecoder.decode(byteArrayOf(), 234),
        null,
        IntPair(0, 65),
        IntPair(65, 92)
    )

    override fun getDefaultIds() = super.getDefaultIds().apply {
        addAll(
            o000Oo00_2.o00oO0o(
                10,
                1,
                8,
                16
            )
        )
    }

    override fun collectCandidateIds(): List<Int> =
        if (ScenesManager.getInstance().isOneKeyMode()) {
            val ids =
                CoroutineUtils.resolveIds(collectExpiredIds())
            o000Oo00_2.O00OO0(ids, 1)
        } else {
            super.collectCandidateIds()
        }

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        FragmentHelper.instance.show(
            activity.supportFragmentManager,
            JunkFragment().also {
                it.callback = callback
            },
            container.id,
            "",
        )
    }



    override fun getWarningIcon() = DrawableRes.ic_garbagecleaning_function

    override fun needsPermission() = false
}
