package app.junk.adapter

import android.view.View
import app.ui.base.OnItemClickListener
import app.scene.model.UpdateRule
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(private val owner: JunkDetailHost) :
    OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val rule = item as UpdateRule
        val viewModel = JunkDetailFragment.getViewModelFrom(owner.fragment)
        rule.isActive = !rule.isActive
        val pkg = rule.info
        // The group stays checked only while all of its children are checked.
        var allOn = true
        pkg.rules?.let { list ->
            for (inner in list) {
                if (!inner.isActive) {
                    allOn = false
                    break
                }
            }
        }
        pkg.isEnabled = allOn
        viewModel.refreshItems()
    }
}
