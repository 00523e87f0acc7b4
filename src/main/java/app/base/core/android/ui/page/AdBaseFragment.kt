package app.base.core.android.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the pages that show a data-bound layout: the page makes its binding in [createBinding];
 * [onDataLoaded] runs when the page first shows (its first resume), [onDataCleared] when its view goes.
 */
abstract class AdBaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: ViewDataBinding

    @Suppress("UNCHECKED_CAST")
    val mDataBinding: T
        get() = binding as T

    private var loaded = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onDataLoaded()

    abstract fun onDataCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onDataLoaded()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
        onDataCleared()
    }
}
