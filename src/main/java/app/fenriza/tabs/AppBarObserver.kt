/*
 * Observes ImgConfig updates and passes each value to the fragment's changeBgViewModel. Before
 * doing that, it resets the scroll flags of the top bar inside the app bar.
 */
package app.fenriza.tabs

import app.camera.databinding.FenriZaLayoutBinding
import app.download.cache.DownloadLogger
import app.image.model.ImgConfig
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import androidx.lifecycle.Observer as DataObserver
import kit.strings.StringCipher

/**
 * AppBar 内レイアウトのスクロールフラグを設定し、ViewModel を更新する監視者
 */
class AppBarObserver(private val fragment: FenriZaFragment) : DataObserver<ImgConfig> {
    override fun onChanged(t: ImgConfig) {
        DownloadLogger.getInstance().logd(StringCipher.decode(byteArrayOf(), 65))
        // The cast throws ClassCastException unless topBarLayout sits directly in an AppBarLayout.
        // With only SCROLL set, the bar scrolls away with the content and comes back only when the
        // content returns to the top.
        val topBarLayout = fragment.binding.topBarLayout
        (topBarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        fragment.changeBgViewModel.updateTypes(t)
    }
}
