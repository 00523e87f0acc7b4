/*
 * Handles a tap on a package row, choosing by the tapped view's id. The image toggles enabled and
 * copies that state onto every child rule. Any other view toggles forced, which refreshItems uses
 * to show or hide the children.
 */
package app.junk.adapter

import android.view.View
import app.ui.base.BaseListAdapter.OnItemClickListener
import app.scenes.junk.R
import app.scene.model.UpdatePackage
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ItemClickListener(private val owner: JunkDetailFragment) :
    OnItemClickListener<UpdatePackage> {

    override fun onItemClick(view: View, position: Int, item: UpdatePackage) {
        val update = item
        if (view.id == R.id.imageView) {
            val viewModel = JunkDetailFragment.getViewModelFrom(owner)
            update.enabled = !update.enabled
            // With null rules only the package flag changes.
            update.rules?.forEach { rule ->
                rule.active = update.enabled
            }
            viewModel.refreshItems()
        } else {
            val viewModel = JunkDetailFragment.getViewModelFrom(owner)
            update.forced = !update.forced
            viewModel.refreshItems()
        }
    }
}
