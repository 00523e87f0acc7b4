package app.ad.cpu.feed

import android.view.View
import app.cpu.feed.ad.CpuAdLoader
import app.web.store.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import io.reactivex.rxjava3.functions.Consumer as SuppressPushReceiver

/**
 * Sets the font size of the CPU ad loader from the stored font size level:
 *   1 -> LARGE
 *   2 -> EXTRA_LARGE
 *   3 -> XX_LARGE
 *   default -> EXTRA_LARGE
 */
class FontSizeConsumer(val owner: BaseCpuAdSource.ItemHolder) : SuppressPushReceiver<View> {
    override fun accept(view: View) {
        val cpuLoader = owner.feed.lazyRequester.value
        cpuLoader.fontSize = when (SettingsStore.getInstance().getCount()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
