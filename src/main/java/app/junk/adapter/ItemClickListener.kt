package app.junk.adapter

import android.view.View
import app.ui.base.OnItemClickListener
import app.scenes.junk.R
import app.scene.model.UpdatePackage
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ItemClickListener(private val owner: JunkDetailHost) :
    OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val update = item as UpdatePackage
        if (view.id == R.id.item_check_iv) {
            val viewModel = JunkDetailFragment.getViewModelFrom(owner.fragment)
            update.isEnabled = !update.isEnabled
            update.rules?.forEach { rule ->
                rule.isActive = update.isEnabled
            }
            viewModel.refreshItems()
        } else {
            val viewModel = JunkDetailFragment.getViewModelFrom(owner.fragment)
            update.isForced = !update.isForced
            viewModel.refreshItems()
        }
    }
}
