/*
 * Opens the landing flow for a clicked recommendation item, using the container's context.
 */
package app.scan.header

import android.view.View
import app.scenes.landing.ScenesLandingBase
import app.ui.base.BaseListAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer

class RecommendItemBinder(private val container: RecommendViewContainer) : BaseListAdapter.OnItemClickListener<Any> {
    /**
     * Every item is cast to ScenesLandingBase, so any other type throws ClassCastException before
     * a flow starts.
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        (item as ScenesLandingBase).startLandingFlow(container.context)
    }
}
