package photo.scan

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.camera.facecapture.CompressCoroutine
import app.camera.facecapture.FenriZaManager
import app.download.cache.DownloadLogger
import app.download.dialog.LoadingResultDialog
import app.runtime.reflect.invoke.ReflectInvoker
import app.runtime.text.codec.table.StringCipher
import app.ui.base.activity.common.core.BackPressListener
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Timer
import kotlin.concurrent.schedule
import o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oOo00ooo.ooOoo0oO_2
import o0oo0o0.o0000.o0000.o000o00o.o000o00o
import ooOO00oO.o0000.o0O00000
import ooOO00oO.o0000.oO00Oo0
import StringTables.text.StringDecoder

@Route(path = "/photo/scan")
class PhotoScanActivity : BackPressListener() {
    @JvmField
    var scanPath: String? = ""

    override fun onCreate() {
        val window: Window = getWindow()
        val view: View = ReflectInvoker.invokeView(byteArrayOf(), 221, window, 0)
        ReflectInvoker.invokeVoid(byteArrayOf(), 15, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        val decorView: View = getWindow().decorView
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        scanPath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 159))
        DownloadLogger.getInstance().w(StringCipher.decode(byteArrayOf(), 218) + scanPath)
        scanPath?.let {
            DownloadLogger.getInstance().w(StringDecoder.decode(byteArrayOf(), 156) + it)
            val appContext = applicationContext
            val currentIndex = FenriZaManager.currentIndex
            val selectedIndex = FenriZaManager.selectedIndex
            // compresses the scanned file in a background coroutine
            ooOoo0oO_2.O0000O00(o0O00000.o00o0oo, oO00Oo0.ooO0O0O, null,
                CompressCoroutine(appContext, it, currentIndex, selectedIndex, null), 2, null)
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
            .o000o00o {
                Timer("welcome", false).schedule(1000) {
                    finish()
                }
            }
    }


}
