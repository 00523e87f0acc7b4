/*
 * Full-screen activity routed at /photo/scan that reads a scan path from its intent and logs it.
 * It starts compressing that file on the IO dispatcher with FenriZaManager's current and selected
 * indexes. It then shows a LoadingResultDialog whose arguments carry the path and FenriZaManager's
 * type. When the dialog emits a result, the activity finishes one second later.
 */
package photo.scan

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.camera.facecapture.CompressCoroutine
import app.camera.facecapture.FenriZaManager
import app.download.cache.DownloadLogger
import app.download.dialog.LoadingResultDialog
import app.runtime.reflect.invoke.ReflectInvoker
import app.runtime.text.codec.table.StringCipher
import app.core.base.common.ui.activity.BackPressListener
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Timer
import kotlin.concurrent.schedule
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import StringTables.text.StringDecoder

@Route(path = "/photo/scan")
class PhotoScanActivity : BackPressListener() {
    @JvmField
    var scanPath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = getWindow()
        val view: View = ReflectInvoker.invokeView(byteArrayOf(), 221, window, 0)
        ReflectInvoker.invokeVoid(byteArrayOf(), 15, view, 1280)
        // Display cutout modes exist only from API 28 (P), so the short-edges layout is applied
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        val decorView: View = getWindow().decorView
        // Lets content lay out under the status bar and asks for dark status-bar icons that suit a
        // light background.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        scanPath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 159))
        DownloadLogger.getLogger().log(StringCipher.decode(byteArrayOf(), 218) + scanPath)
        // With no path extra, no compression starts, but the dialog below still opens with a null
        // path.
        scanPath?.let {
            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 156) + it)
            val appContext = applicationContext
            val currentIndex = FenriZaManager.currentIndex
            // Both indexes are read here, before the launch, so the coroutine works with the
            // values as they were when the activity was created.
            val selectedIndex = FenriZaManager.selectedIndex
            // compresses the scanned file in a background coroutine
            GlobalScope.launch(Dispatchers.IO) { CompressCoroutine(appContext, it, currentIndex, selectedIndex) }
        }
        val type = FenriZaManager.type.value
        val bundle = ReflectInvoker.invokeBundle(byteArrayOf(), 198, type).apply {
            putString(StringDecoder.decode(byteArrayOf(), 5), scanPath)
            putString(StringDecoder.decode(byteArrayOf(), 204), type)
        }
        val dialog = LoadingResultDialog().apply {
            arguments = bundle
        }
        dialog.showForResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 4))
            .subscribeBy {
                // Uses a non-daemon timer, so finish() runs on the timer's own thread one second
                // after the dialog result arrives.
                Timer("welcome", false).schedule(1000) {
                    finish()
                }
            }
    }


}
