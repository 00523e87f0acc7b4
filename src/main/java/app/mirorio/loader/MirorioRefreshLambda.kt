package app.mirorio.loader

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class MirorioRefreshLambda(
    val owner: TabConfigStrategy
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(value: Int) {
        MirorioFragment.refresh(owner.fragment)
        owner.fragment.playGoldSound()
    }
}
