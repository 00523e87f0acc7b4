/*
 * Acts on a chosen index. It either opens one route directly, or sets the shared
 * FenriZaManager.type and then opens another route, which sees that type.
 */
package app.fenriza.tabs

import app.camera.facecapture.FenriZaManager
import app.core.strings.codec.table.StringTable
import app.download.cache.DownloadLogger
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import common.text.StringDecoder

object ConfigHolder : (Int) -> Unit {
    override fun invoke(index: Int) {
        // -2 opens its own route; any other index picks a face type before navigating
        if (index == -2) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 147)).navigation()
        } else {
            DownloadLogger.getLogger().log(StringTable.decode(byteArrayOf(), 117) + index)
            // Only 0 to 3 set a type; any other index, such as 5, keeps the previous type but
            // still navigates.
            if (index == 0) {
                FenriZaManager.type = FaceType.AGE_CHANGE
            } else if (index == 1) {
                FenriZaManager.type = FaceType.BACK_CHILDHOOD
            } else if (index == 2) {
                FenriZaManager.type = FaceType.CARTOON
            } else if (index == 3) {
                FenriZaManager.type = FaceType.SWAP_GENDER
            }
            // Runs after the type is assigned, so the route opens with the type already set.
            ARouter.getInstance().build(StringTable.decode(byteArrayOf(), 142)).navigation()
        }
    }
}
