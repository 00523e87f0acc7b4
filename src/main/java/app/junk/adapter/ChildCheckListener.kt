/*
 * Handles a tap on a child rule row by flipping its active flag, recomputing whether its parent
 * package counts as enabled, and asking the fragment's view model to republish the rows and total.
 */
package app.junk.adapter

import android.view.View
import app.ui.base.BaseListAdapter.OnItemClickListener
import app.scene.model.UpdateRule
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(private val owner: JunkDetailFragment) :
    OnItemClickListener<UpdateRule> {

    override fun onItemClick(view: View, position: Int, item: UpdateRule) {
        val rule = item
        val viewModel = JunkDetailFragment.getViewModelFrom(owner)
        rule.active = !rule.active
        val pkg = rule.info
        // The group stays checked only while all of its children are checked.
        var allOn = true
        // A null rules list leaves allOn true, so the package ends up enabled.
        pkg.rules?.let { list ->
            for (inner in list) {
                if (!inner.active) {
                    allOn = false
                    break
                }
            }
        }
        pkg.enabled = allOn
        viewModel.refreshItems()
    }
}
