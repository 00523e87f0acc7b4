/*
 * Used by DialogResultLambda as the success dialog's callback; ignores its Int, runs coin-fly,
 * then the gold sound.
 */
package app.mirorio.loader

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ReloadLambda(
    val fragment: MirorioFragment,
) : (Int) -> Unit {
    override fun invoke(p: Int) {
        fragment.run {
            MirorioFragment.showCoinFly(this)
            playGoldSound()
        }
    }
}
