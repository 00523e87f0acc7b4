/*
 * Subclasses may use binding in initViews and loadData because onCreateView sets it first. The
 * visible flag belongs to the fragment, not to its view, so a view rebuilt from the back stack
 * runs initViews and loadData again but not onFirstVisible.
 */
package app.core.common.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Binding page base: inflates [createBinding], then [initViews] and [loadData]; [onFirstVisible] on the first resume. */
abstract class AdBaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    private var visibleOnce = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initViews()

    abstract fun loadData()

    open fun onFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        // With the view's lifecycle owner, LiveData bound in the layout stops updating once this
        // view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!visibleOnce) {
            visibleOnce = true
            onFirstVisible()
        }
    }
}
