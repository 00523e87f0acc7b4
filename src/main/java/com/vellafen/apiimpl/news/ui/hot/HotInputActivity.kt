/*
 * Runs a search-entry screen. When state is restored, it finishes every other tracked activity,
 * hides the action bars and lays the window out under a transparent status bar. It also fills the
 * input from an intent extra with the cursor at the end and shows the keyboard 500 ms later.
 * Listener objects on the save button, the input's editor action and the countdown view each
 * receive this activity. submitSearch turns the typed text into a URL through SdkInitializer and
 * either opens WebViewActivity or shows a toast.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast
import app.modules.apiimpl.R
import app.ui.binding.HotInputBinding as NewsActivityHotInputBinding
import app.ad.cpu.bridge.SdkInitializer
import app.hot.input.listener.CloseClickListener
import app.hot.input.listener.ImeDoneListener
import app.hot.input.listener.SaveClickListener
import app.hot.input.listener.ShowKeyboardRunnable
import app.lifecycle3.ActivityTracker
import lib.base.core.log.ext.log as logEvent
import app.fragment.host.FragmentTag
import app.ui.base2.BaseViewModel
import app.ui.base2.ViewModelImpl
import app.ui.base3.VmBindingActivity
import com.qq.e.base.IBase
import app.news.web.WebViewActivity
import androidx.lifecycle.ViewModelProvider as ViewModelFactory

class HotInputActivity : VmBindingActivity<NewsActivityHotInputBinding, ViewModelImpl>(), IBase {

    companion object {
        const val defaultFlag = 0

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 171)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    /**
     * Created while the activity is constructed, so it posts to the looper of the constructing
     * thread; this class never removes its callbacks.
     */
    val handler = Handler()

    override fun restoreState(savedInstanceState: Bundle?) {
        val currentActivity = this
        // Every activity in the tracker's list other than this instance is finished.
        ActivityTracker.instance.value.createdActivities.forEach {
            if (currentActivity != it)
                it.finish()
        }
        /**
         * 延迟 500ms
         */
        handler.postDelayed(ShowKeyboardRunnable(this), 500)
        val actionBar = actionBar
        // The framework and support action bars are both hidden, and either may be null.
        actionBar?.hide()
        val supportActionBar = supportActionBar
        supportActionBar?.hide()
        /**
         * 全面屏适配
         */
        window.apply {
            // Colour 0 is fully transparent ARGB.
            statusBarColor = 0
            decorView.systemUiVisibility = 0x500
            // Cutout mode exists only from API 28, and the copied attributes must be assigned back
            // for the window to apply them.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        val intent = intent
        // A null intent or a missing extra gives an empty keyword, so the input starts blank.
        val keyword = intent?.getStringExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 52)) ?: ""
        FragmentTag.logEvent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 55) + keyword)
        binding.searchInput.setText(keyword)
        /**
         * 搜索框光标居尾
         */
        val sLen = binding.searchInput.text?.length ?: 0
        binding.searchInput.setSelection(sLen)
    }

    override fun createViewModel(): ViewModelImpl {
        return ViewModelFactory(this)[ViewModelImpl::class.java]
    }

    override fun bindObservers() {
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        binding.searchInput.setOnEditorActionListener(ImeDoneListener(this))
        binding.countdown.setOnClickListener(CloseClickListener(this))
    }

    override fun loadData() {
    }

    /**
     * Returns true only when a non-empty URL was built and WebViewActivity was started with both
     * the raw text and the URL. Otherwise a toast is shown and false returned, for example when
     * joinWithBase gives null or "".
     */
    fun submitSearch(): Boolean {
        val b = binding.searchInput.text.toString()
        val url = SdkInitializer.joinWithBase(b)
        return if (url.isNullOrEmpty()) {
            Toast.makeText(this, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 219), Toast.LENGTH_SHORT).show()
            false
        } else {
            WebViewActivity.launcher.startActivity(this, b, url, 2, null)
            true
        }
    }
}
