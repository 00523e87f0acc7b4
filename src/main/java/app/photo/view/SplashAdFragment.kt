/*
 * Shows the splash ad layout, inflated through data binding, and arms a five-second timeout once
 * the activity is created. If the timeout fires, -3 is reported to the fragment's button observer.
 * The timeout handle is kept in timeoutTask, and a view state observer watches the shared settings
 * callbacks for as long as the view lifecycle lasts. A companion helper removes the fragment from
 * its parent manager and does nothing when no manager can be obtained.
 */
package app.photo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.debug.log.output.DebugLog
import app.base.core.lib.page.container.BaseBindingFragment
import app.base.lib.core.ui.startup.TimeoutBlock
import app.base.lib.core.ui.startup.TimeoutHelper
import app.debug.AppLogger
import app.ad.event.dispatch.handler.Settings2
import app.photo.view.R
import app.photo.view.databinding.PhotoLayoutHolder
import app.util.internal.ext.coroutines.common.CoroutineUtils
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Fragment that shows the splash ad layout and reports to its button observer.
 */
class SplashAdFragment : BaseBindingFragment() {
    override fun onActivityCreated(nt: Bundle?) {
        super.onActivityCreated(nt)
        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 114))
        val timeoutHelper = TimeoutHelper(lifecycleScope)
        // Reports -3 to the button observer when the timeout fires
        val onTimeout = Runnable {
            if (CoroutineUtils.isLogEnabled(1)) {
                DebugLog.d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 168).toString())
            }
            getBtnObserver(this@SplashAdFragment).notifyResult(-3)
        }
        val handle = TimeoutHelper.Handle()
        // Runs on the main dispatcher in a lifecycle-bound scope with a 5000 ms limit; the handle
        // ties this pending timeout to timeoutTask.
        timeoutHelper.scope.launch(Dispatchers.Main, block = TimeoutBlock(timeoutHelper, 5000L, handle, onTimeout))
        timeoutTask = handle
        Settings2.getInstance().callbacks.observe(viewLifecycleOwner, ViewStateObserver(this))
    }
    /**
     * Lazy, so the observer is built only on its first request, such as when the timeout reports
     * -3.
     */
    private val btnObserver by lazy { BtnInterfaceObserver(this) }
    @JvmField
    var timeoutTask: TimeoutHelper.Handle? = null
    override fun initView() {}
    fun getHolder(): PhotoLayoutHolder = binding as PhotoLayoutHolder
    companion object {
        @JvmStatic
        fun getBtnObserver(this_: SplashAdFragment): BtnInterfaceObserver = this_.btnObserver
        @JvmStatic
        fun attachToFragmentManager(activity: SplashAdFragment) {
            var fm: FragmentManager? = null
            try {
                // Throws IllegalStateException when the fragment is not attached; the catch leaves
                // fm null, so the removal is skipped.
                fm = activity.getParentFragmentManager()
            } catch (_: Exception) {
            }
            if (fm != null) {
                val tx = fm.beginTransaction()
                tx.remove(activity)
                // Allowing state loss lets the removal commit even after the host has saved its
                // instance state.
                tx.commitAllowingStateLoss()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<PhotoLayoutHolder>(inflater, R.layout.open__layout_splash_ad, container, false)
        return binding
    }
}
