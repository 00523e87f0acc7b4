/*
 * Observes image config updates for the edit screen: it passes the config to the view model,
 * refills the adapter with the config's images, and rebuilds selectionMap from those images
 * grouped by type.
 */
package app.background.exit

import android.util.Log
import androidx.lifecycle.Observer
import app.image.model.ImgConfig
import background.edit.BackgroundEditActivity

class GroupByTypeObserver<T>(private val activity: BackgroundEditActivity): Observer<T> {

    override fun onChanged(imgConfig: T) {
        val config = imgConfig as ImgConfig
        activity.run {
            editViewModel.updateTypes(config)
            Log.d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 41),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 128) + config.imgArr?.firstOrNull() + " ")
            adapter.setNewData(config.imgArr?.toMutableList())
            var index = 0
            var count = 0
            // Groups keep the order in which each type first appears, and each group gets its
            // index and a [start, end) count range, so types a,a,b,c give {0:[0,2], 1:[2,3],
            // 2:[3,4]}.
            selectionMap = config.imgArr.orEmpty()
                .groupBy { it.type }
                .entries.associate { entry ->
                    Pair(index++, listOf(count, count + entry.value.size).also {
                        count += entry.value.size
                    })
                }
        }
    }
}
