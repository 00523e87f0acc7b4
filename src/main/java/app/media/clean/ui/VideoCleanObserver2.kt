/*
 * Runs and then clears the video fragment's pending callback when a ResultHolder arrives, but only
 * while ChildFragment.VIDEO is null.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.net.model.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver2(val fragment: VideoCleanFragment) :
    Observer<ResultHolder> {
    override fun onChanged(holder: ResultHolder) {
        //处理回调事件
        if (ChildFragment.VIDEO == null) {
            // A result of -1 runs the callback; any other result just discards it.
            if (holder.result == -1) {
                fragment.pendingCallback?.invoke()
            }
            fragment.pendingCallback = null
        }
    }
}
