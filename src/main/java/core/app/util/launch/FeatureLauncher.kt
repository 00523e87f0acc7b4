package core.app.util.launch

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page that the deep link an activity was started with routes to. */
class FeatureLauncher {

    fun launch(activity: Activity) {
        val uri = activity.intent?.data ?: return
        ARouter.getInstance().build(uri).navigation(activity)
    }

    companion object {
        val instance: FeatureLauncher by lazy { FeatureLauncher() }
    }
}
