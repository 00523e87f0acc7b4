/*
 * Ignores its Int argument, launches the fragment's coin-fly animation, then plays the gold sound.
 */
package app.mirorio.loader

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class RefreshLambda(
    val fragment: MirorioFragment,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.run {
            MirorioFragment.showCoinFly(this)
            playGoldSound()
        }
    }
}
