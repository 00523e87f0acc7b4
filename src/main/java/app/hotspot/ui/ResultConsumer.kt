/*
 * Handles an ApiResult for a VideoScaleFragment and logs it first. If the result's value is a
 * Fragment, it is shown in the binding's frameLayout through the child fragment manager. Otherwise
 * the fragment is told the result was empty, the empty view is hidden and the result's message is
 * shown.
 */
package app.hotspot.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.download.model.ApiResult
import app.download.model.ResultCallback
import app.cleaner.FragmentHelper
import app.cleaner.LogHelper as LogKt
import app.support.lang.runtime.RuntimeHelpers
import app.support.text.codec.strings.StringCodec
import com.vellafen.module.quavilor.ui.video.VideoScaleFragment

internal class ResultConsumer internal constructor(@JvmField val fragment: VideoScaleFragment) :
    ResultCallback<ApiResult<*>> {
    override fun accept(result: ApiResult<*>) {
        LogKt.logError(
            StringCodec.decode(byteArrayOf(), 207),
            StringCodec.decode(byteArrayOf(), 45) + result
        )
        // The cast is nullable, so a null value takes the else branch, while a non-null value that
        // is not a Fragment throws ClassCastException.
        val resultFragment = result.value as Fragment?
        if (resultFragment != null) {
            val binding = fragment.requireBinding()
            RuntimeHelpers.setVisibilityChecked(byteArrayOf(), 253, binding.linearLayout, 8)
            FragmentHelper
                .show(
                    fragment.childFragmentManager,
                    resultFragment,
                    binding.frameLayout.id,
                    ""
                )
        } else {
            fragment.onEmptyResult()
            val binding = fragment.requireBinding()
            binding.emptyView.visibility = View.GONE
            binding.textView.text = result.message ?: ""
        }
    }
}
