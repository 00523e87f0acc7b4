package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Base of the scene list pages, the page base under the names these pages use: [createBinding] makes the
 * page's binding, [onViewReady] fills it once the view is made, [onInvisible] runs when the page stops showing.
 */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    abstract fun onViewReady()

    abstract fun onInvisible()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onDataLoaded() {}

    override fun onDataCleared() {}
}
