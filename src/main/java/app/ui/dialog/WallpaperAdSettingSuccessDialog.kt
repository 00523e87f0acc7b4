/*
 * Shows a non-cancelable dialog on a transparent background that plays an animation and loads an
 * ad into the CountdownBinding view. The back key is consumed by BackKeyListener2 and outside
 * touches do nothing, so the close button is the way out offered here. Closing records a click,
 * passes -2 to setResult and dismisses the dialog.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.ad.loader2.AdLoader
import app.main.core.ui.databinding.WallpaperAdSettingSuccessDialogBinding
import app.ads.camera.style.CameraAdStyle3Holder
import app.feed.storage.TrackingHelper

class WallpaperAdSettingSuccessDialog : BaseBindingDialogFragment() {
    private lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperAdSettingSuccessDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onSetupComplete() {

    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())

        binding.animationView.setAnimation(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 83))
        binding.animationView.playAnimation()

        val adKey = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 57)

        val adViewHolder = CameraAdStyle3Holder()
        // AdStatusTracker reads each status but does not act on it, so whether the ad loads or
        // fails changes nothing in this dialog.
        AdLoader.loadAd(adKey, binding.CountdownBinding, this, adViewHolder, AdStatusTracker)

        binding.closeButton.setOnClickListener {
            TrackingHelper.trackClick()
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
