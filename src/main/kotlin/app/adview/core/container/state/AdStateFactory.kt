package app.adview.core.container.state

import android.view.ViewGroup

/** The ad state that a container of ad views keeps in its tag. */
object AdStateFactory {
    /** Forgets the ad state kept on [container] and on its children, so that the next ad starts clean. */
    @JvmStatic
    fun clearContainer(container: ViewGroup) {
        container.tag = null
        for (i in 0 until container.childCount) container.getChildAt(i).tag = null
    }
}
