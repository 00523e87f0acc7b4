package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the scene pages, the page base under the names these pages use: [onCreateBinding] makes the page's
 * binding, [setupViews] fills it once the view is made, [onDataReady] runs when the page first shows;
 * [uiScope] runs work for as long as the view lives.
 */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun setupViews()

    abstract fun onDataReady()

    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = onCreateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    final override fun onDataLoaded() = onDataReady()

    override fun onDataCleared() {}
}
