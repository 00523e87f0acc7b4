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
import support.binding.BindingInflater
import support.lifecycle.ViewModelFactory

class ResultFragment : AdBaseFragment<AdBinding>() {

    var dismissCallback: AdBiCallback<Fragment, Boolean>? = null

    val viewModel by lazy {
        ViewModelFactory(requireActivity()).get(CodeVerifyViewModel::class.java) as CodeVerifyViewModel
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
        AppLogger.eventBroadcast(String(bs, Charsets.UTF_8), viewModel.request.page)
    }

    override fun bindContent() {

        // Decodes the obfuscated event name
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (157 xor bs[0].toInt()).toByte()
        AppLogger.eventBroadcast(String(bs, Charsets.UTF_8), viewModel.request.page)
        lifecycleScope.launch {
            delay(viewModel.request.duration * 1000L)
            dismissCallback?.invoke(this@ResultFragment, true)
            dismissCallback = null
        }

        binding.lavSuccessAnim.apply {
            imageAssetsFolder = StringCipher.decode(byteArrayOf(), 191)
            setAnimation(StringCipher.decode(byteArrayOf(), 170))
            oO00ooOO()
        }

        val menuItem = viewModel.coordinator.feature
        binding.tvTitle.text = menuItem.tooltip
        binding.tvDesc.text = menuItem.description
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdBinding {
        val initMarker = AdBinding.initMarker
        val defaultComponent = BindingInflater.defaultComponent
        return ViewDataBinding.inflateInternal<AdBinding>(
            inflater,
            FeedLayouts.nf_fragment_scenes_result,
            container,
            false,
            null
        )
    }

}
