package app.core.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the list pages: the page makes its typed binding in [createBinding] and sets up its views in
 * [setupViews] once the view exists; [onLoadMore] and [onRetry] are the page's load-more and retry steps.
 */
abstract class AdBaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract fun setupViews()

    open fun onLoadMore() {}

    open fun onRetry() {}

    /** The page's binding while its view lives. */
    fun requireBinding(): B = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
