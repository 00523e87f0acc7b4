package app.ad.redpack.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.model.ResultCallback
import app.ad.host.AdHostFactory
import app.ad.api.loader.core.AdManager
import app.ad.common.view.setDebouncedClickAction
import app.ad.exec.holder.AdManagerHolder
import app.biz.lock.unlock.res.databinding.UlLayoutUnlockRedPackPlusBinding
import app.framework.sdk.core.ui.base.AdBaseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.strings.StringDecoder

class UnlockFragment : AdBaseFragment<UlLayoutUnlockRedPackPlusBinding>() {
    var primaryText: String = ""
    var secondaryText: String = ""
    var primaryStatus: ResultCallback<AdStatus?> = NoOpPrimaryConsumer
    var secondStatus: ResultCallback<AdStatus?> = NoOpSecondaryConsumer

    private object NoOpSecondaryConsumer : ResultCallback<AdStatus?> {
        override fun accept(value: AdStatus?) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdManager
            .getInstance()
            .buildRequest(
                scene = primaryText,
                host = AdHostFactory.create(binding.container),
                lifecycleOwner = viewLifecycleOwner,
                execConfig = AdManagerHolder(),
                eventConsumer = StatusEventConsumer(this)
            )
        AdManager
            .getInstance()
            .buildRequest(
                scene = secondaryText,
                host = AdHostFactory.create(binding.btnCancal),
                lifecycleOwner = viewLifecycleOwner,
                eventConsumer = ViewStatusConsumer(this)
            )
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

    fun finishActivity() {
        activity?.finish()
    }

    override fun onPageReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
