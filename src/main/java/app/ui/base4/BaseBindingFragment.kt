package app.ui.base4

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment : BaseFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attach the lifecycle owner to the binding on the next frame
        Choreographer.getInstance().postFrameCallback(FragmentFrameCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
        onReleaseResources()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    override fun getDefaultLayoutId(): Int = 0

    override fun onReleaseResources() {

    }
}
