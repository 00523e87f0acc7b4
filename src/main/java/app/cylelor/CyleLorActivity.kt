/*
 * Hosts one media cleaning page, reached through an ARouter route. initData reads two int extras
 * from the intent, plus a MediaItem held in the AppScope singleton, and stores them on the
 * AuthViewModel. It then picks the image, video or document clean fragment by the type extra and
 * puts it into the container. The chosen fragment is kept in a field so onActivityResult can pass
 * results to its helper object. onDestroy clears the shared MediaSelection.
 */
package app.cylelor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseMvvmActivity
import app.feature.media.selection.MediaSelection
import app.media.clean.ui.DocumentCleanFragment
import app.media.clean.ui.ImageCleanFragment
import app.wechat.viewmodel.AuthViewModel
import app.download.model.MediaItem
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupActivityCyleLorBinding
import com.core.common.base.app.store.AppScope
import app.util.common.text.SpanUtils
import app.util.security.codec.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import lib.crypt.StringCipher

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseMvvmActivity<CleanupActivityCyleLorBinding, AuthViewModel>() {

    /**
     * Set in initData and read in onActivityResult; stays null when the intent is missing or the
     * type extra is not 2, 3 or 4, and then no page is shown.
     */
    var fragment: Fragment? = null

    /**
     * A single stateless object, so every bottom bar click shares one listener that builds and
     * starts an ARouter navigation.
     */
    object RouteClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 7)).navigation()
        }
    }

    init {
        val childFragment = ChildFragment.IMG
    }

    /**
     * The provider is scoped to this activity, so it returns the same view model while the
     * activity's store lives.
     */
    override fun createViewModel(): AuthViewModel {
        return ViewModelProvider(this, AuthViewModel.Factory()).get(AuthViewModel::class.java)
    }

    override fun initData() {
        val w: Window = window
        val view: View = SpanUtils.resolveView(byteArrayOf(), 221, w, 0)
        SpanUtils.applyToView(byteArrayOf(), 15, view, 1280)
        // The short-edges cutout mode only exists from API 28, so older devices keep the default
        // layout around cutouts.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val lp = w.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            w.attributes = lp
        }
        // With no intent the page and view model fields stay unset, but the click listeners below
        // are still attached.
        intent?.let {
            // A missing extra reads as 0; a type of 0 matches no branch below.
            viewModel.loginState = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 53), 0)
            val type = it.getIntExtra(StringCipher.decode(byteArrayOf(), 231), 0)
            // AppScope is created here if absent, so the non-null assertion below holds.
            if (AppScope.instance == null) {
                AppScope.instance = AppScope(null)
            }
            val key = StringDecoder.decode(byteArrayOf(), 141)
            if (AppScope.instance == null) {
                AppScope.instance = AppScope(null)
            }
            val scope = AppScope.instance!!
            val value = scope.get(key)
            // The safe cast leaves account null when nothing is stored under the key or the value
            // is not a MediaItem.
            viewModel.account = value as? MediaItem
            // The type extra decides which clean page is shown
            when (type) {
                2 -> {
                    val childFragment = ChildFragment.IMG
                    binding.toolbarLayout.toolbar.apply {
                        title = StringCipher.decode(byteArrayOf(), 15)
                    }
                    binding.bottomBar.visibility = View.VISIBLE
                    fragment = ImageCleanFragment()
                }
                3 -> {
                    val childFragment = ChildFragment.VIDEO
                    binding.toolbarLayout.toolbar.apply {
                        title = StringDecoder.decode(byteArrayOf(), 207)
                    }
                    binding.bottomBar.visibility = View.VISIBLE
                    fragment = VideoCleanFragment()
                }
                4 -> {
                    val childFragment = ChildFragment.DOCUMENT
                    binding.toolbarLayout.toolbar.apply {
                        title = StringCipher.decode(byteArrayOf(), 49)
                    }
                    // The document page hides the bottom bar, so its route click cannot fire
                    // there.
                    binding.bottomBar.visibility = View.GONE
                    fragment = DocumentCleanFragment()
                }
            }
            // replace keeps at most one clean page in the container; commit runs the transaction
            // later, not at once.
            fragment?.let { f ->
                supportFragmentManager.beginTransaction().replace(R.id.container, f).commit()
            }
        }

        binding.bottomBar.setOnClickListener(RouteClickListener)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // fragment is a mutable property, so the explicit casts are needed. A type of 3 sends
        // results to the video page's coordinator. The document page or no page gets nothing.
        when (fragment){
            is ImageCleanFragment -> {
                (fragment as ImageCleanFragment).cleanModel?.onResult(requestCode, resultCode)
            }
            is VideoCleanFragment ->{
                (fragment as VideoCleanFragment).coordinator?.onResult(requestCode, resultCode)
            }
        }
        // super runs after the page helper, so the helper sees each result first.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // MediaSelection is a shared instance, so items picked on this page would otherwise stay
        // selected after it closes.
        MediaSelection.getInstance().clearSelection()
    }

    /**
     * Left empty; all view setup happens in initData.
     */
    override fun setupViews(savedInstances: Bundle?) {

    }

    override val layoutId: Int get() {
        return R.layout.cleanup_activity_media_clean
    }
}
