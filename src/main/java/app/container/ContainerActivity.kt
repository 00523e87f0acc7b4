/*
 * Hosts a fragment chosen at run time. initData reads a route path from the intent extras and asks
 * ARouter to build that route with the remaining extras. It then shows the resulting Fragment in
 * the container given by getContentId, or pops the back stack or finishes when no Fragment comes
 * back. initView separately sets system UI layout flags and, on Android P and later, lets content
 * extend into short-edge display cutouts.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.cleaner.FragmentHelper
import app.cleaner.LogHelper
import base.feature.module.main.ui.R
import base.feature.module.main.ui.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import base.util.text.codec.strings.StringDecoder
import base.util.ui.span.SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import shared.text.StringCipher

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {
    override fun initData() {
        val args = intent.extras
        val path: String?
        if (args == null) {
            LogHelper.logInfo(
                StringDecoder.decode(byteArrayOf(), 169),
                StringDecoder.decode(byteArrayOf(), 254)
            )
            path = null;
        } else {
            path = args.getString(StringCipher.decode(byteArrayOf(), 205))
            if (path == null) {
                LogHelper.logInfo(
                    StringCipher.decode(byteArrayOf(), 69),
                    StringDecoder.decode(byteArrayOf(), 189)
                )
            } else {
                LogHelper.logError(
                    StringDecoder.decode(byteArrayOf(), 61),
                    StringDecoder.decode(byteArrayOf(), 67)
                            + path
                )
                // One entry is removed from the extras before they are forwarded to the route, so
                // the target never receives it.
                args.remove(StringCipher.decode(byteArrayOf(), 121))
            }
        }
        // The as? cast turns any navigation result that is not a Fragment, null included, into
        // null.
        val fragment = path?.let {
            ARouter.getInstance()
                .build(it)
                .with(args)
                .navigation() as? Fragment
        }
        LogHelper.logError(
            StringCipher.decode(byteArrayOf(), 49), StringCipher.decode(
                byteArrayOf(),
                225
            ) + fragment
        )
        if (fragment != null) {
            FragmentHelper.show(
                supportFragmentManager,
                fragment,
                getContentId(),
                ""
            )
        } else {
            // Pops one back stack entry if any exist; with an empty stack the activity closes
            // instead.
            val fm: FragmentManager = supportFragmentManager
            if (fm.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val window: Window = window
        // A View is obtained from the window through SpanUtils, then passed with the layout-stable
        // and fullscreen flags to SpanUtils.invokeWithInt.
        val vp: View = SpanUtils.invokeForView(byteArrayOf(), 221, window, 0)
        SpanUtils.invokeWithInt(byteArrayOf(), 15, vp, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val actionBar = findViewById<Toolbar>(R.id.action_bar)
    }

    /**
     * Open so subclasses can place the fragment in another container; the default is the window
     * content view.
     */
    open fun getContentId(): Int = android.R.id.content
}
