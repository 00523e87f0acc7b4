/*
 * Startup screen that shows a full-screen layout with a progress bar, then forwards the launching
 * intent's data URI to MainActivity. initViews binds the layout, observes the view model's
 * progress LiveData and restarts a timed job. After the configured load duration, that job posts
 * 100, which fills the bar. The permission, redirect and service hooks override
 * SimpleStartupActivity, which decides when they are called.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.main.MainActivity
import com.adkit.core.ui.state.util.AdStateFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.appkit.core.config.ConfigHolder
import app.debug.AppProxy
import com.appkit.core.task.recents.util.RecentsHelper
import com.appshell.host.R
import com.launcher.app.AppConfig
import com.launcher.app.databinding.AppActivitySplashBinding
import com.launcher.app.ui.splash.SplashViewModel
import com.launcher.common.coroutine.ScopeLauncher
import com.launcher.core.settings.AppSettings
import com.vellafen.openlib.ui.SimpleStartupActivity
import com.runtime.reflect.call.ReflectCalls
import kotlinx.coroutines.delay
import oO00ooOO.oo00o0o0.o0000

/**
 * 应用启动页
 */
@Route(path = "/app/activity/splash")
open class SplashActivity : SimpleStartupActivity() {

    companion object {
        init {
            // Runs once, when the companion object is initialized; its return value is not kept.
            o0000.ooOoO0oo(byteArrayOf(), 188)
        }
    }

    /**
     * Created lazily on first access, so the ViewModelProvider lookup happens only once the
     * activity exists; the provider returns the same SplashViewModel across configuration changes.
     */
    private val viewModel: SplashViewModel by AdStateFactory.lazyValue {
        ViewModelProvider(this@SplashActivity).get(SplashViewModel::class.java)
    }

    lateinit var binding: AppActivitySplashBinding

    override fun initViews() {

        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_splash)

        ReflectCalls.callWithInt(byteArrayOf(), 141, window.decorView, 5638)

        // 设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        viewModel.progress.observe(this, Observer {

            // Progress arrives as a Float and is truncated to Int, so 99.9f shows as 99.
            binding.progressBar.progress = it.toInt()
        })

        // 取消上一次的进度任务后重新启动
        val value = viewModel
        val duration = AppSettings.instance.loadDuration()
        // The view model outlives a recreated activity, so cancelling the earlier job stops two
        // timers from both posting progress.
        value.progressJob?.cancel()
        value.progressJob = ScopeLauncher.launch(value) {
            delay(duration)
            // postValue delivers the value to observers on the main thread, whatever thread the
            // coroutine runs on; the observer above then sets the bar to 100.
            value.progress.postValue(100f)
        }
    }

    override fun redirectWithIntentData(): Int {
        val url = intent.data

        // to Main Activity
        Intent(this@SplashActivity, MainActivity::class.java).let {
            // Copies the launching intent's data URI, which may be null, so MainActivity receives
            // any deep link.
            it.data = url
            startActivity(it)
        }
        return 0
    }

    override fun getRequiredPermissions(): Array<String> {
        // Returns an empty array early when either check passes, before the mode or SDK level is
        // read.
        if (ConfigHolder.isConfigured() || AppProxy.isStartupReady()) {
            return emptyArray()
        }
        val appMode = AppConfig.MODE
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> emptyArray()
            else -> arrayOf()
        }
    }

    override fun initAppServices(savedInstanceState: Bundle?) {
        RecentsHelper.updateRecentsExclusion(this)
    }
}
