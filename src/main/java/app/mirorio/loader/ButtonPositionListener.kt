package app.mirorio.loader

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import ooOO00oO.o0000.Ooooo0o

/**
 * View 布局完毕的监听逻辑
 */
class ButtonPositionListener(
    val fragment: MirorioFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)

        val attr = fragment.binding.content.btnAction
        val offsetX = attr.width / 2 - Ooooo0o.o0ooOOo(fragment.requireActivity(), 40)
        val offsetY = Ooooo0o.o0ooOOo(fragment.requireActivity(), 10)
        fragment.defaultConfig.value.showOverlay(
            fragment.binding.content.overlayContainer,
            fragment.binding.content.btnAction,
            offsetX,
            offsetY,
        )
    }
}
