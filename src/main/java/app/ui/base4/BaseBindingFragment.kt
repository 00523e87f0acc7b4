package app.ui.base4

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    lateinit var binding: T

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
        binding.o000o0Oo()
        binding.lifecycleOwner = null
        onReleaseResources()
    }

    override fun onResume() {
        super.onResume()
        binding.ooO0oo0o()
    }

    override fun getDefaultLayoutId(): Int = 0

    override fun onReleaseResources() {

    }
}
