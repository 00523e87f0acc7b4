/*
 * Shows the result screen of an ad flow: it inflates its layout, plays a success animation, fills
 * the title and description from the shared view model, and after the request's timeout passes
 * itself to a one-shot dismiss callback. The view model is scoped to the host activity, so this
 * fragment shares its request and coordinator state with other screens of that activity. An event
 * carrying the view model's request params is broadcast when content binds and again when the view
 * is destroyed.
 */
package app.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import app.base.view.fragment.binding.core.AdBaseFragment
import app.download.model.AdBiCallback
import app.debug.AppLogger
import app.ads.api.FeedLayouts
import app.sdk.ui.feature.res.databinding.AdBinding
import app.ad.callback.CodeVerifyViewModel
import app.util.text.codec.impl.StringCipher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

class ResultFragment : AdBaseFragment<AdBinding>() {

    /**
     * Fired once with true when the timeout ends, then cleared, so any later firing finds it null
     * and does nothing.
     */
    var dismissCallback: AdBiCallback<Fragment, Boolean>? = null

    /**
     * Lazy and activity-scoped, so it must first be read while the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CodeVerifyViewModel::class.java)
    }

    companion object {
        init {
            // Decodes an obfuscated string; the result is not used
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (175 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Decodes the obfuscated event name
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (158 xor bs[0].toInt()).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), viewModel.requestParams)
    }

    override fun bindContent() {

        // Decodes the obfuscated event name
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (157 xor bs[0].toInt()).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), viewModel.requestParams)
        lifecycleScope.launch {
            // The timeout is converted from seconds to milliseconds, so 5 becomes 5000. Since the
            // job runs in lifecycleScope, destroying the fragment before the delay ends cancels
            // it, and the callback is then never called.
            delay(viewModel.request.timeoutSeconds * 1000L)
            dismissCallback?.onReady(this@ResultFragment, true)
            dismissCallback = null
        }

        binding.lavSuccessAnim.apply {
            imageAssetsFolder = StringCipher.decode(byteArrayOf(), 191)
            setAnimation(StringCipher.decode(byteArrayOf(), 170))
            playAnimation()
        }

        val menuItem = viewModel.coordinator.feature
        binding.tvTitle.text = menuItem.tooltip
        binding.tvDesc.text = menuItem.description
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return ViewDataBinding.inflateInternal<AdBinding>(
            inflater,
            FeedLayouts.nf_fragment_scenes_result,
            container,
            false,
            null
        )
    }

}
