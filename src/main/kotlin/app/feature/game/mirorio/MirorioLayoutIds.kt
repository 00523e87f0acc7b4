package app.feature.game.mirorio

import com.mc.cpyr.module_mirorio.R

/** Layout resources of the scratch-card module. */
object MirorioLayoutIds {
    @JvmField
    val game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio

    @JvmField
    val scratch_layout_mirorio = R.layout.scratch_layout_mirorio
}
