package app.ads.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the lock-screen news pages: the page makes its binding [B] in [createBinding] (its model is [VM]);
 * [setupAnimation] runs once the view is made; when the view goes, the loads bound to [adConfig]'s request are
 * dropped and [onEmptyCallback] runs.
 */
abstract class AdBaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    /** The page's requests made for its current view. */
    val adConfig = lazy { PageRequests() }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupAnimation()

    abstract fun onEmptyCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adConfig.value.request.clear()
        onEmptyCallback()
    }

    class PageRequests {
        val request = CompositeDisposable()
    }
}
