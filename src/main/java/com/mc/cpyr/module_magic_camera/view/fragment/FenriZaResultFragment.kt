/*
 * Lets the user save the currently selected camera result to the gallery and reports the outcome.
 * The fragment holds the result list and the selected index, and SaveClickListener reads both when
 * clicked. It disables the button, saves the selected page's image inside the fragment's
 * lifecycleScope, then records the page's saved flag, updates the button text and shows a toast.
 * Two small function objects, a no-argument one and one that takes an AdStatus, are nested here.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import android.widget.Toast
import app.camera.model.CameraResult
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mc.cpyr.module_magic_camera.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.camera.facecapture.FenriZaManager
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.download.cache.ImageUtils
import app.text.codec.strings.table.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.strings.StringDecoder

class FenriZaResultFragment : Fragment() {
    /** The results to choose from (the shot and each effect, as ResultItemFactory lists them) and the chosen one. */
    val pages: MutableList<CameraResult> = mutableListOf()
    /**
     * Index into pages; it must be in range when the save button is clicked, or the lookup throws.
     */
    var selectedIndex = 0

    /** Tells how the save went. */
    fun showSaveResult(tips: String, result: Boolean) {
        Toast.makeText(requireContext(), tips, Toast.LENGTH_SHORT).show()
    }

    /**
     * Holds the fragment so it can read its pages and selection and show toasts; meant to be set
     * as the click listener of an AppCompatButton.
     */
    class SaveClickListener(private val fragment: FenriZaResultFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 26))
            // 保存
            FenriZaManager.navigateToResult(StringDecoder.decode(byteArrayOf(), 64))
            // The cast throws if the listener is attached to any view that is not an
            // AppCompatButton.
            val btn = v as AppCompatButton
            // Disabling blocks repeated taps while the save runs; the button becomes enabled again
            // only on failure or when there is no image.
            btn.isEnabled = false
            val pageView = fragment.pages[fragment.selectedIndex]
            val image = pageView.result?.image

            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 175) + image)
            // 保存到本地
            if (image != null) {
                // The work runs on the main thread inside lifecycleScope, so it is cancelled if
                // the fragment's lifecycle ends first.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val context = fragment.requireContext()
                    val result = ImageUtils.saveToGallery2(context, image)

                    DownloadLogger.getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 212) + result)

                    // On success the button stays disabled, so the same result cannot be saved
                    // twice.
                    if (result) {
                        fragment.pages[fragment.selectedIndex].saved = true
                        btn.text = ByteStringDecoder.decode(byteArrayOf(), 229)
                        val tips = fragment.getString(R.string.result_save_suc_tips)
                        fragment.showSaveResult(tips, result = result)
                    } else {
                        fragment.pages[fragment.selectedIndex].saved = false
                        btn.isEnabled = true
                        btn.text = StringDecoder.decode(byteArrayOf(), 230)
                        val tips = fragment.getString(R.string.result_save_fail_tips)
                        fragment.showSaveResult(tips, result = result)
                    }
                }
            } else {
                // With no image there is no toast; the button is simply enabled again.
                btn.isEnabled = true
            }
        }
    }

    /**
     * Does nothing when invoked; usable wherever a () -> Unit callback is needed.
     */
    object DefaultUnitFunction : Function0<Unit> {
        override fun invoke() {
            // nothing to do
        }
    }

    /**
     * Receives an AdStatus and only reads its ordinal, with no other effect.
     */
    object AdStatusHandler : (AdStatus) -> Unit {
        override fun invoke(p1: AdStatus) {
            p1.ordinal
        }

    }

}
