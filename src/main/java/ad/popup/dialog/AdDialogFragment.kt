/*
 * Hosts an ad feed in a fragment. create puts the placement in the arguments bundle and stores the
 * status callback. onViewCreated asks AdManager to show the ad in the binding's container and
 * passes each result status to that callback. Some status ordinals, or a tap on the close button,
 * end the page through closeDialog. Only the placement survives recreation. After the framework
 * rebuilds the fragment, the callback falls back to the no-op consumer.
 */
package ad.popup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.AdHostFactory
import app.ad.model.AdResult
import app.ads.api.databinding.FrameAdFeedBinding
import app.ads.holder.FullNativeAdViewHolder as AdManagerHolder
import app.download.model.ResultCallback
import AppComponentHolder.AdBaseFragment
import AppComponentHolder.BackPressListener
import AppComponentHolder.FinishableActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdDialogFragment : AdBaseFragment() {

    var placement = ""
    /**
     * Defaults to a no-op so callers never need a null check; only create replaces it.
     */
    var statusListener: ResultCallback<AdStatus?> = NoOpStatusConsumer

    companion object AdDialogFactory {
        init {
            // Decodes an embedded string stored as chained XOR bytes
            val bytes = byteArrayOf()
            // Runs from the end so each byte is XORed with its predecessor while that predecessor
            // is still masked; index 0 is then unmasked with the fixed key.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 78).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmStatic
        fun closeDialog(fragment: AdDialogFragment) {
            val act = fragment.activity
            val listener: FinishableActivity? = act as? BackPressListener
            if (listener != null) {
                listener.closePage()
            }
            if (listener == null) {
                fragment.activity?.finish()
            }
        }

        fun create(
            placement: String,
            statusListener: ResultCallback<AdStatus?>
        ): AdDialogFragment {
            // The placement also goes into the arguments, because onViewCreated reads it back from
            // there.
            val args = Bundle()
            args.putString("placement", placement)
            val fragment = AdDialogFragment()
            fragment.arguments = args
            fragment.placement = placement
            fragment.statusListener = statusListener
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument wins over the field; the field is used only when there is no bundle or key.
        placement = arguments?.getString("placement") ?: placement
        // The callback reports every status before deciding whether to close, so listeners also
        // see the status that closes the page.
        AdManager.getInstance().showAd(
            placement,
            AdHostFactory.create((adAndroidVLayoutId() as FrameAdFeedBinding).container),
            viewLifecycleOwner,
            AdManagerHolder()
        ) { result: AdResult<*> ->
            statusListener.accept(result.status)
            // Closes the page for the ad states given by these ordinals
            when (result.status.ordinal) {
                // For example, ordinal 4 closes the page, while ordinal 5 falls to else and the
                // dialog stays open.
                4 -> closeDialog(this@AdDialogFragment)
                6, 7 -> closeDialog(this@AdDialogFragment)
                else -> Unit
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val viewBinding = FrameAdFeedBinding.inflate(inflater, container, false)
        // The close button reports CLOSE before closing the page.
        viewBinding.close.setOnClickListener(CloseClickListener(this))
        return viewBinding
    }

    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }


    object NoOpStatusConsumer : ResultCallback<AdStatus?> {
        override fun accept(t: AdStatus?) = Unit
    }
}
