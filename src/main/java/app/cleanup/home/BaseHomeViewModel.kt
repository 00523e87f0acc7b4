/*
 * Holds home screen data in the observable homeData event and lets list rows be stamped, redrawn
 * and persisted through the repository's data source. refreshItem sets the row's timestamp,
 * redraws it only when dirty, then writes a list taken from homeData in the background.
 */
package app.cleanup.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.clean.data.HomeRepository
import app.common.util.ScopeUtils.launchSafely
import app.scene.model.SyncOptions
import app.scene.model.UpdateParcel
import app.state.entry.ResultBundle
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import core.event.GoldEvent
import core.text.TextDecoder

open class BaseHomeViewModel (open val repository: HomeRepository): BaseViewModel() {
    companion object {
        const val DEFAULT_STATE = 0

        init {
            TextDecoder.decode(byteArrayOf(), 207)
        }

    }

    val homeData = GoldEvent<ResultBundle>()

    override fun onCleared() = Unit

    fun refreshItem(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, position: Int, item: UpdateParcel) {
        item.update = System.currentTimeMillis()
        // Clearing dirty first means repeated calls redraw the row only once until something marks
        // it dirty again.
        if (item.dirty) { item.dirty = false; adapter.notifyItemChanged(position) }
        // Persiste a lista correspondente ao tipo do item
        launchSafely {
            // The branch follows the item's runtime type, and either branch exits without storing
            // anything while homeData is empty.
            when (item) {
                is SyncOptions -> { val removed = homeData.value?.removed ?: return@launchSafely; repository.dataSource.saveItems(removed) }
                else -> { val added = homeData.value?.added ?: return@launchSafely; repository.dataSource.deleteItems(added) }
            }
        }
    }
    fun openScene(context: Context, item: UpdateParcel) {
        ScenesManager.instance.launchScene(context, item.type)
    }
}
