/*
 * Handles the result of loading remote splash data: on success, AdManager shows the ad in the
 * holder's container with a ViewStateHandler reacting to its statuses; on failure, button state is
 * set to -3 and attachToFragmentManager is called.
 */
package app.photo.view

import androidx.lifecycle.Observer
import app.base.text.codec.decoder.StringDecoder
import app.ad.event.dispatch.handler.AdManager
import app.download.model.ApiResult

class ViewStateObserver(private val fragment:SplashAdFragment) : Observer<ApiResult<*>> {
    override fun onChanged(result: ApiResult<*>) {
        // Marks any pending timeout task finished before handling the result; compareAndSet
        // changes the flag only while it is still false.
        fragment.timeoutTask?.let { it.finished.compareAndSet(false, true) }
        if (result.isSuccess()) {/** 加载远程数据成功*/
            AdManager.getInstance().showInViewGroup(StringDecoder.decode(byteArrayOf(), 27), fragment.getHolder().container, fragment.viewLifecycleOwner,
                ViewStateHandler(fragment))

        }else {/**加载远程数据失败*/
            SplashAdFragment.getBtnObserver(fragment).setState(-3)
            SplashAdFragment.attachToFragmentManager(fragment)

        }
    }
}
