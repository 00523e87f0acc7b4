/*
 * Shows a single picture full screen: it inflates a data-bound layout, puts the current
 * FenriZaManager type in the title, reads an image path from the launching intent and has Glide
 * load it into the photo view with a cross-fade. setImmersiveWindow lays the content out behind
 * the system bars and, from Android P on, into the short edges of a display cutout. Each resume
 * logs a warning and calls FenriZaManager.navigateToResult.
 */
package ui.photo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.BackPressListener
import app.camera.facecapture.FenriZaManager
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import com.bumptech.glide.RequestManager as GlideRequests
import app.glide.ImageLoadDefaults
import app.protect.calls.IndirectCalls
import app.protect.strings.TextDecoder
import app.ui.preview.R
import app.ui.preview.binding.PhotoPreviewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import StringTables.StringDecoder

@Route(path = "/photo/picture")
class PictureResultActivity : BackPressListener() {
    @JvmField
    var imagePath: String? = ""

    /**
     * Set as the binding's view model, so the layout can reach this activity through the activity
     * field.
     */
    inner class ClickHandler {
        @JvmField
        val activity: PictureResultActivity = this@PictureResultActivity
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewDataBinding = androidx.databinding.DataBindingUtil.setContentView(
            this,
            R.layout.photo_activity_result_picture
        )
        binding.apply {
            // The cast requires this layout's generated binding to be a PhotoPreviewBinding, or a
            // ClassCastException is thrown.
            val photoPreviewBinding = this as PhotoPreviewBinding

            photoPreviewBinding.viewModel = ClickHandler()

            photoPreviewBinding.titleText.text = FenriZaManager.type.value

            // Allows zooming out to half the size of the fitted image.
            photoPreviewBinding.photoView.minimumScale = 0.5f

            // getStringExtra returns null when the extra is absent, which replaces the
            // empty-string default.
            imagePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 205))

            DownloadLogger.getLogger().write(StringDecoder.decode(byteArrayOf(), 3) + imagePath)

            com.bumptech.glide.Glide.with(photoPreviewBinding.photoView)
                .load(imagePath)
                .fitCenter()
                .transition(
                    com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                        ImageLoadDefaults.DEFAULT
                    )
                )
                .into(photoPreviewBinding.photoView)
        }
    }

    /**
     * 重写setImmersiveWindow方法，实现沉浸式
     */
    override fun setImmersiveWindow() {
        window.apply {
            val view = IndirectCalls.invokeOnWindow(byteArrayOf(), 221, this, 0)
            IndirectCalls.invokeOnView(
                byteArrayOf(),
                15,
                view,
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )

            // layoutInDisplayCutoutMode exists only from API 28, and the params are assigned back
            // to attributes so that the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes

                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

                attributes = params
            }
        }

        // This assignment replaces the flags set above: LAYOUT_STABLE is dropped and
        // LIGHT_STATUS_BAR asks for dark status-bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 174))

        // Runs on every return to the foreground, not only after onCreate.
        FenriZaManager.navigateToResult(StringDecoder.decode(byteArrayOf(), 35))
    }
}
