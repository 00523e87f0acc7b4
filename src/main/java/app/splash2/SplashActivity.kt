package app.splash2

import android.os.Bundle
import app.framework.platform.base.ui.activity.FinishableActivity
import app.lock.news.popup.NewsStateHolder
import app.tutorial.popup.LifecycleRemovalObserver
import app.tutorial.popup.NewsStateObserver2
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import com.tz.gg.zz.lock.empty.NewsState

/**
 * The lock-screen news splash: registers for app events while it lives, and once the news feed has loaded
 * ([NewsStateHolder]) swaps in the news page (app.lock.news.popup.EmptyScreenFragment).
 */
class SplashActivity : FinishableActivity() {

    companion object {
        const val TAG = "LockNewsSplash"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(LifecycleRemovalObserver(this, lifecycle)))
        NewsStateHolder.state.observe(this, NewsStateObserver2<NewsState>(this))
    }

    /** The parameters of this page's events: its launch extras, and [code] under [TAG]. */
    fun buildExtras(code: Int): Map<String, String> {
        val params = HashMap<String, String>()
        intent.extras?.let { extras -> extras.keySet().forEach { params[it] = extras.get(it).toString() } }
        params[TAG] = code.toString()
        return params
    }
}
