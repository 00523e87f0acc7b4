package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the scene pages: [onCreateBinding] makes the page's binding, [setupViews] fills it once the view
 * is made, [onDataReady] runs when the page first shows; [uiScope] runs work for as long as the view lives.
 */
abstract class AdBaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    private var ready = false

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun setupViews()

    abstract fun onDataReady()

    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (!ready) {
            ready = true
            onDataReady()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ready = false
    }
}
