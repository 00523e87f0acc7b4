/*
 * Handles a Boolean result as a function. When it is true, the handler opens the fragment's camera
 * and sizes the renderer's filter chain and resources to the preview. It then attaches a new
 * texture view to the camera frame. When it is false, it shows a toast and finishes the hosting
 * activity.
 */
package app.photo.fragment

import android.widget.Toast
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.ui.preview.binding.CameraBinding
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.mc.cpyr.module_photo.widget.CainTextureView

class CameraToggleHandler(private val fragment: CameraPreviewFragment) :
    (Boolean) -> Unit {
    override fun invoke(isFront: Boolean) {
        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 19))
        if (isFront) {
            AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 40))
            val article = CameraPreviewFragment.initialValue
            DownloadLogger.getLogger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 230))
            val controller = fragment.presenter
            // The preview size and orientation are read only after openCamera has run on this
            // controller.
            controller.openCamera()
            val presentWidth: Int
            val presentHeight: Int
            // A 90° or 270° orientation swaps the preview's width and height
            if (controller.getOrientation() == 90 || controller.getOrientation() == 270) {
                // For example, a 1280x720 preview at orientation 90 gives the chain 1280x720,
                // while at orientation 0 or 180 it gives 720x1280.
                presentWidth = controller.getPreviewWidth()
                presentHeight = controller.getPreviewHeight()
            } else {
                presentWidth = controller.getPreviewHeight()
                presentHeight = controller.getPreviewWidth()
            }
            val renderer = fragment.renderer
            val chain = renderer.filterChain
            chain.textureWidth = presentWidth
            chain.textureHeight = presentHeight
            // Filter size and coordinates are recomputed only once the view has a non-zero size.
            // While the view is still 0 wide or high, this step is skipped and only the texture
            // size is stored.
            if (chain.viewWidth != 0 && chain.viewHeight != 0) {
                chain.updateFilterSize()
                chain.updateCoordinates()
            }
            val entities = renderer.resources
            // Resources may be null, in which case no texture size is set on them.
            entities?.setTextureSize(presentWidth, presentHeight)
            // Each true call builds a fresh texture view and replaces the fragment's reference
            // before adding it to the camera frame.
            val textureView = CainTextureView(fragment.requireContext())
            fragment.textureView = textureView
            fragment.getBinding<CameraBinding>().cameraFrame.addView(fragment.textureView)
            // The fragment's surface listener is attached after the view joins the camera frame,
            // so it handles this new view's surface events.
            fragment.textureView.surfaceTextureListener = fragment.surfaceListener
        } else {
            // On false, the user sees a short toast and the activity is closed, so nothing is
            // added to the camera frame.
            AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 147))
            Toast.makeText(fragment.requireContext(), o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 76), Toast.LENGTH_SHORT).show()
            fragment.requireActivity().finish()
        }
    }
}
