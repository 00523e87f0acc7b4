/*
 * Non-cancelable dialog fragment that either shows a cached ad in its ad container or closes at
 * once. On creation it asks AdManager whether the ad is ready. If not, it logs, fires a load
 * request and dismisses itself. Otherwise AdLoader renders the ad into adContainer with
 * CameraAdStyle3Holder, reporting to AdStatusCallback. The action button records a click through
 * TrackingHelper, sets result -2 and closes the dialog.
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
import app.ads.camera.style.CameraAdStyle3Holder
import app.camera.main.ui.databinding.CameraHomeAdBinding
import app.feed.storage.TrackingHelper
import app.ad.event.dispatch.handler.AdManager
import app.cleaner.logInfo

class CameraHomeAdDialog : BaseBindingDialogFragment() {
    // 强制性成员 视图对象
    lateinit var binding: CameraHomeAdBinding

    /**
     * Inflates without attaching to the container and keeps the binding in the field, because
     * onActivityCreated later needs adContainer and btnAction from it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            CameraHomeAdBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cancel flags plus the back-key listener leave btnAction and the not-ready branch as
        // the only ways this class closes the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 设置返回按钮监听器
        dialog?.setOnKeyListener(BackKeyListener())


        var isAdReady = false

        // Show the ad only when it is already cached; otherwise request it and close the dialog
        if (!AdManager.getInstance().isReady(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 189))) {
            logInfo(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 114),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 161)
            )
            AdManager.getInstance().loadAdById(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 23))
        } else {
            isAdReady = true

        }

        if (isAdReady) {

            AdLoader.loadAd(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 65), binding.adContainer,
                this, CameraAdStyle3Holder(), AdStatusCallback
            )
        } else {
            // dismissAllowingStateLoss still dismisses if the fragment state has already been
            // saved, where a plain dismiss would throw.
            this.dismissAllowingStateLoss()
        }

        binding.btnAction.setOnClickListener {
            TrackingHelper.trackClick()
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * A transparent window background means only the layout's own visuals are drawn around the ad.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDismissed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
