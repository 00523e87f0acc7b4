/*
 * Waits five seconds, swaps the fragment's overlay for a new Lottie overlay anchored on the
 * current item view, then enables the view model's selected child item and redraws that item's
 * adapter row.
 */
package phrase.observer

import app.animation.LottieOverlay
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding as PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * 延迟 5 秒后在当前项上重新显示浮层，并标记选中的子项
 */
suspend fun PhraseFragment.refreshPhraseFragment() {
    delay(5000)
    removeContentView()
    // The old overlay is already removed here, so when no current item view exists the fragment is
    // left with no overlay at all.
    val itemView = getCurrentItemView() ?: return
    contentView = LottieOverlay.showOverlay(stateLazy.value, binding.rootLayout, itemView)
    viewModel.findSelectedItem()
        ?.also {
            it.enabled = true
            listAdapter?.notifyItemChanged(it.level)
        }
}
