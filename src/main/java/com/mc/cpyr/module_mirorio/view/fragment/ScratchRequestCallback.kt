package com.mc.cpyr.module_mirorio.view.fragment

import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding

/**
 * The play button's request answered: the card is scratched, i.e. its animation plays; the page's animator
 * listener disables the button meanwhile and settles the round when it ends.
 */
internal class ScratchRequestCallback(val fragment: MirorioFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        (fragment.binding as GameScratchFragmentMirorioBinding).awardView.lottieView.playAnimation()
    }
}
