/*
 * Chooses and shows the landing fragment for a cleaning scene, built on ScenesLandingBase. In
 * one-key mode, as reported by ScenesManager, it shows one-key cleaning fragments and narrows the
 * candidate ids to one randomly chosen expired id. Otherwise it defers to the base class. It also
 * supplies scene metadata, a record spec, extra default ids, an icon and a JunkFragment path that
 * reports a result through a callback.
 */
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
import app.scenes.landing.content.OneKeyCleanFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.kit.common.utils.core.ext.CoroutineUtils
import app.util.text.codec.core.StringDecoder
import app.scenes.DrawableRes
import protect.strings.TextDecoder

class AdSessionListener : ScenesLandingBase() {


    override fun showFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The mode is read on every call, so a mode change takes effect the next time the fragment
        // is shown.
        if (ScenesManager.instance.isOneKeyMode()) {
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
        // The styled path uses the OneKeyCleanFragment from app.landing.header, a different class
        // from the one showFragment uses.
        if (ScenesManager.instance.isOneKeyMode()) {
            FragmentHelper.instance.show(
                activity.supportFragmentManager,
                app.landing.header.OneKeyCleanFragment(),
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
        footer = TextDecoder.decode(byteArrayOf(), 56)
    )

    /**
     * The second IntPair starts where the first ends: 0 to 65, then 65 to 92.
     */
    override fun createConfig() = RecordSpec(
        "",
        TextDecoder.decode(byteArrayOf(), 234),
        null,
        IntPair(0, 65),
        IntPair(65, 92)
    )

    /**
     * The list returned by super is changed in place and returned, with 10, 1, 8 and 16 appended
     * after the base ids.
     */
    override fun getDefaultIds() = super.getDefaultIds().apply {
        addAll(
            mutableListOf(
                10,
                1,
                8,
                16
            )
        )
    }

    override fun collectCandidateIds(): List<Int> =
        if (ScenesManager.instance.isOneKeyMode()) {
            // Shuffling before take(1) picks one expired id at random; if there are no expired
            // ids, the result is an empty list.
            val ids =
                CoroutineUtils.shuffle(collectExpiredIds())
            ids.take(1)
        } else {
            super.collectCandidateIds()
        }

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // This path ignores one-key mode and always shows JunkFragment.
        FragmentHelper.instance.show(
            activity.supportFragmentManager,
            JunkFragment().also {
                // The callback is attached before show, so it is in place before the fragment is
                // shown.
                it.callback = callback
            },
            container.id,
            "",
        )
    }



    override fun getWarningIcon() = DrawableRes.ic_garbagecleaning_function

    override fun needsPermission() = false
}
