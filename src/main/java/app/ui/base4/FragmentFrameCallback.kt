/*
 * Frame callback that makes the fragment its own binding's lifecycle owner on the next frame.
 */
package app.ui.base4

import android.view.Choreographer

class FragmentFrameCallback(val fragment: BaseBindingFragment) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
