/*
 * A post that also carries the ad SDK's content data and an optional click callback.
 */
package app.ad.cpu.feed

import android.view.View
import app.ads.api.FeedItem as Post
import io.reactivex.rxjava3.functions.Consumer as Callback
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdItem : Post() {
    /**
     * Must be assigned before a click or bind.
     */
    lateinit var cpuData: IBasicCPUData
    var clickCallback: Callback<View>? = null

    companion object
}
