/*
 * Callback taking an Int that ignores it and plays the owner's coin-fly effect and gold sound.
 */
package app.mirorio.loader

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class MirorioRefreshLambda(
    val owner: MirorioFragment
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(value: Int) {
        MirorioFragment.showCoinFly(owner)
        owner.playGoldSound()
    }
}
