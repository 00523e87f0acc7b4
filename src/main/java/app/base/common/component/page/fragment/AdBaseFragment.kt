/*
 * Inflates the subclass's binding in onCreateView and ties it to the view's lifecycle. It keeps
 * the binding only until onDestroyView, which drops it and then calls onReleaseResources.
 * requireBinding therefore works only while the view exists.
 */
package app.base.common.component.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the ad pages that show a data-bound layout ([inflateBinding]); [pageScope] runs work while the
 * page's view lives, [onReleaseResources] when it goes.
 */
abstract class AdBaseFragment<T : ViewDataBinding> : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onReleaseResources()

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, since binding is
     * null outside the view's life.
     */
    fun requireBinding(): ViewDataBinding = binding!!

    fun pageScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = inflateBinding(inflater, container)
        // The view's lifecycle owner lets LiveData bound in the layout update only while the view
        // exists.
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before onReleaseResources runs, so subclasses must not call requireBinding
        // there.
        binding = null
        onReleaseResources()
    }
}
