/*
 * Shows a full-screen photo preview screen. onCreate inflates the layout and stores a true flag in
 * KvStore. setImmersiveWindow sets up the window, then puts a fragment looked up through ARouter
 * into the view_fragment container.
 */
package app.photo.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.framework.ui.base.page.activity.BackPressListener
import com.runtime.reflect.call.ReflectCalls
import app.download.cache.KvStore
import com.toolkit.core.photo.R
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BackPressListener() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        // Stores true under a key computed at runtime, and does so on every creation, including
        // recreation after a configuration change.
        KvStore.getInstance().storage.encode(o0000.ooOoO0oo(byteArrayOf(), 86), true)
    }

    override fun setImmersiveWindow() {
        val view = ReflectCalls.callForView(byteArrayOf(), 221, window, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 15, view, 1280)
        // 设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // Short-edges mode lets the content extend into the display cutout area; the field
            // exists only from API 28, hence the version check.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // The safe cast gives null when navigation returns nothing or a non-Fragment, and then no
        // transaction runs.
        val cameraPreview = ARouter.getInstance()
            .build(o0000.ooOoO0oo(byteArrayOf(), 155)).navigation() as? Fragment
        cameraPreview?.let {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // replace removes any fragment already in view_fragment and tags the new one with
                // its simple class name.
                replace(R.id.view_fragment, it, it.javaClass.simpleName)
                commit()
            }
        }
    }
}
