/*
 * Hosts two ads and a close control. onViewCreated asks AdManager to show the ad named by
 * primaryText in the container view and the one named by secondaryText in btnCancal. Results of
 * the first pass through StatusEventConsumer into primaryStatus, and results of the second pass
 * through ViewStatusConsumer into secondStatus. The four fields must be assigned before the view
 * is created, as UnlockFragmentFactory does; otherwise the defaults apply.
 */
package app.ad.redpack.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.model.ResultCallback
import app.ad.host.AdHostFactory
import app.ad.event.dispatch.handler.AdManager
import app.network.check.setDebouncedClickAction
import app.ads.holder.FullNativeAdViewHolder as AdManagerHolder
import app.biz.lock.unlock.res.databinding.UlLayoutUnlockRedPackPlusBinding
import app.framework.sdk.core.ui.base.AdBaseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.strings.StringDecoder

class UnlockFragment : AdBaseFragment<UlLayoutUnlockRedPackPlusBinding>() {
    var primaryText: String = ""
    var secondaryText: String = ""
    /**
     * Default that ignores every status until a real callback is assigned.
     */
    var primaryStatus: ResultCallback<AdStatus?> = NoOpPrimaryConsumer
    var secondStatus: ResultCallback<AdStatus?> = NoOpSecondaryConsumer

    private object NoOpSecondaryConsumer : ResultCallback<AdStatus?> {
        override fun accept(value: AdStatus?) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both showAd calls pass viewLifecycleOwner, scoping each ad to the fragment's view rather
        // than to the fragment itself.
        AdManager
            .getInstance()
            .showAd(
                id = primaryText,
                host = AdHostFactory.create(binding.container),
                placement = viewLifecycleOwner,
                options = AdManagerHolder(),
                callback = StatusEventConsumer(this)
            )
        AdManager
            .getInstance()
            .showAd(
                id = secondaryText,
                host = AdHostFactory.create(binding.btnCancal),
                placement = viewLifecycleOwner,
                callback = ViewStatusConsumer(this)
            )
        // Tapping iv goes through CloseClickHandler, which reports a close status and finishes the
        // activity.
        binding.iv.setDebouncedClickAction(
            CloseClickHandler(this)

        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UlLayoutUnlockRedPackPlusBinding =
        UlLayoutUnlockRedPackPlusBinding.inflate(inflater, container, false)

    private object NoOpPrimaryConsumer : ResultCallback<AdStatus?> {
        override fun accept(value: AdStatus?) = Unit
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 35)
        }

    }

    /**
     * Does nothing when the fragment is not attached, because activity is then null.
     */
    fun finishActivity() {
        activity?.finish()
    }

    override fun onPageReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
