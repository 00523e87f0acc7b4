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
import app.glide.GlideRequests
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

    inner class PictureCallback

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewDataBinding = oO00ooOO.ooO0O00O.o000o00o.o000o00o(
            this,
            R.layout.photo_activity_result_picture
        )
        binding.apply {
            val photoPreviewBinding = this as PhotoPreviewBinding

            photoPreviewBinding.viewModel = PictureCallback()

            photoPreviewBinding.titleText.text = FenriZaManager.type.value

            photoPreviewBinding.photoView.minimumScale = 0.5f

            imagePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 205))

            DownloadLogger.logger.write(StringDecoder.decode(byteArrayOf(), 3) + imagePath)

            (o000Oo00.ooooooOo.o0000.ooO0O0O.o000o00o(photoPreviewBinding.photoView) as GlideRequests)
                .o0OOooOo(imagePath)
                .ooO0O0O()
                .oO00Oo0(
                    o000Oo00.ooooooOo.o0000.ooOoo0oO.ooOoo0oO.o000Oo00.ooO0O0O.o00oO0o(
                        ImageLoadDefaults.DEFAULT
                    )
                )
                .o00OoOOo(photoPreviewBinding.photoView)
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

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes

                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

                attributes = params
            }
        }

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 174))

        FenriZaManager.navigateToResult(StringDecoder.decode(byteArrayOf(), 35))
    }
}
