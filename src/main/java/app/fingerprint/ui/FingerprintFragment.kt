package app.fingerprint.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.AdBaseFragment
import app.download.model.AdBiCallback
import app.ad.callback.CodeVerifyViewModel
import app.ads.api.FeedLayouts
import app.scenes.databinding.CleanFragmentHost
import app.text.StringDecoder
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.strings.TextDecoder

/**
 * Shows the content's picture, title, subtitle and button text, lays a [FingerHelper] ring over the
 * button and completes the callback with the content's enabled flag.
 */
class FingerprintFragment :
    AdBaseFragment() {
    val viewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(CodeVerifyViewModel::class.java)
    }

    override fun onDataReady() {}

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<CleanFragmentHost>(
            inflater,
            FeedLayouts.nf_fragment_scenes_pre,
            container,
            false
        )
    }

    /** The ring view from [fingerHelper], handed back to it in `onDestroyView`. */
    var fingerprintView: View? = null

    /** The completion sink; cleared once it fires, so it fires exactly once. */
    var callback: AdBiCallback<Fragment, Boolean>? = null

    /** The ring builder, created on first use. */
    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 154),
            TextDecoder.decode(byteArrayOf(), 127), true, this
        )
    }

    /**
     * Binds the content to the views, attaches the ring once the button is laid out, and completes
     * the callback after the request's timeout.
     */
    override fun setupViews() {
        (binding as CleanFragmentHost).imageView.setImageResource(viewModel.coordinator.getTitleRes())
        (binding as CleanFragmentHost).titleText.text = viewModel.coordinator.feature.title
        (binding as CleanFragmentHost).subtitleText.text = viewModel.coordinator.feature.subtitle
        (binding as CleanFragmentHost).actionButton.text = viewModel.coordinator.feature.buttonText
        if ((binding as CleanFragmentHost).actionButton.isLaidOut && !(binding as CleanFragmentHost).actionButton.isLayoutRequested) {
            if (isVisible) {
                fingerprintView = fingerHelper.attachAnimation(
                    (binding as CleanFragmentHost).contentLayout,
                    (binding as CleanFragmentHost).actionButton,
                    size = 130f
                )
            }
        } else {
            (binding as CleanFragmentHost).actionButton.addOnLayoutChangeListener(
                FingerprintLayoutListener(
                    this
                )
            )
        }
        (binding as CleanFragmentHost).actionButton.setOnClickListener(
            FingerprintClickListener(
                this
            )
        )
        uiScope().launch {
            val highTimeout = viewModel.request.timeoutSeconds
            delay(highTimeout * 1000L)
            val enabled = viewModel.coordinator.feature.enabled
            callback?.onResult(
                this@FingerprintFragment, enabled
            )
            callback = null
        }
    }

    /** Hands the ring view back to the helper. */
    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerprintView)
    }

    companion object FACTORY {
        init {
            // Decoded at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * Builds a fingerprint fragment. [callback] receives the content's enabled flag on the button
         * click or once the request's timeout elapses, whichever comes first.
         */
        fun newInstance(callback: AdBiCallback<Fragment, Boolean>) = FingerprintFragment().apply {
            this.callback = callback
        }
    }
}
