/*
 * Handles header item clicks by casting the item to ConfigParcel and asking the home view model to
 * open its scene with the fragment's context. It then refreshes that position in the given
 * adapter.
 */
package app.cleanup.home.header

import android.view.View
import app.cleanup.home.BaseHomeViewModel
import app.ui.base.BaseListAdapter.OnItemClickListener
import app.scene.model.ConfigParcel
import com.drakeet.multitype.MultiTypeAdapter as CleanParams
import com.vellafen.vest.blue29Cleanup.ui.HomeFragment

/**
 * 头部列表项点击：打开场景并刷新该项
 */
class HomeHeaderClickListener(val fragment: HomeFragment, val callback: CleanParams) :
    OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {

        val homeViewModel: BaseHomeViewModel
        // Any other item type throws ClassCastException here.
        val config = item as ConfigParcel
        homeViewModel = HomeFragment.viewModelOf(fragment)
        val activity = fragment.requireContext()
        homeViewModel.openScene(activity, config)
        HomeFragment.viewModelOf(fragment).refreshItem(
            callback,
            position,
            config
        )
    }
}
