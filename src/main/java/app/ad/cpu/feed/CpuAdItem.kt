package app.ad.cpu.feed

import android.view.View
import app.base.common.function.Callback
import app.ui.home.feed.source.Post
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdItem : Post() {
    lateinit var cpuData: IBasicCPUData
    var clickCallback: Callback<View>? = null

    companion object
}
