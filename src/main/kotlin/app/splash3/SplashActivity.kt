package app.splash3

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ad.callback.PopupController
import app.ad.event.dispatch.handler.AdManager
import app.common.text.codec.string.TextDecoder
import app.framework.platform.base.ui.activity.FinishableActivity
import app.lock.monitor.StateActionHandler
import app.sync.config.SyncConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.text.StringDecoder

/**
 * The popup scene's ad page, started by the popup countdown (app.ad.callback.CountdownLauncher) once the scene's
 * ad is ready, with the scene's flow settings and the ad's name in its extras: it shows that ad, closes by itself
 * after the scene's timeout unless the ad shows first ([job]), and [StateActionHandler] handles the ad's states.
 */
class SplashActivity : FinishableActivity() {

    /** Closes the page when the scene's timeout passes; cancelled once the ad shows. */
    var job: Job? = null

    /** Cleared once the ad is clicked. */
    val enabled = AtomicBoolean(true)

    /** The parameters of this page's events: the scene flow's report parameters. */
    fun buildParams(config: SyncConfig): Map<String, String> = config.buildParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 229))
            ?.let { PopupController.gson.value.fromJson(it, SyncConfig::class.java) }
        val tag = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 149))
        if (config == null || tag == null) {
            finish()
            return
        }
        job = lifecycleScope.launch {
            delay(config.timeoutSeconds * 1000L)
            finish()
        }
        AdManager.getInstance().showInActivity(tag, this, this, StateActionHandler<Any>(this, config))
    }
}
