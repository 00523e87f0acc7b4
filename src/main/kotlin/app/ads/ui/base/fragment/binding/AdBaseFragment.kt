package app.ads.ui.base.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the battery scene pages: [inflateBinding] makes the page's binding, [showContent] fills it once the
 * view is made, [initData] runs when the page first shows.
 */
abstract class AdBaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    private var dataLoaded = false

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun showContent()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
    }
}
