/*
 * Base for fragments whose view comes from a data binding that subclasses inflate. onCreateView
 * stores the binding, onViewCreated then runs the set-up hooks, and onActivityCreated posts a
 * frame callback that later makes this fragment the binding's lifecycle owner. onResume flushes
 * pending bindings before onResumeHook, and onDestroyView unbinds the binding and detaches its
 * owner.
 */
package app.ui.base4

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment : BaseFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages' set-up hooks, once the binding's views are there
        onCreate2(savedInstanceState)
        initView()
        initViews()
        initData()
        setupViews()
        setupViewPager()
        // Runs after every other set-up hook, so the views those hooks configure already exist
        // when observers start receiving values.
        observeViewModel()
    }

    open fun onCreate2(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun initViews() {}
    open fun initData() {}
    open fun setupViews() {}
    open fun setupViewPager() {}
    open fun observeViewModel() {}
    open fun onResumeHook() {}
    open fun provideViewModel(): BaseViewModel? = null

    /**
     * Throws if provideViewModel is not overridden, and BaseFragment.onCreate calls this, so every
     * subclass must supply a view model.
     */
    override fun getViewModel(): BaseViewModel = provideViewModel()!!

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = binding as T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attach the lifecycle owner to the binding on the next frame
        Choreographer.getInstance().postFrameCallback(FragmentFrameCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After unbinding and clearing the owner, changes in observed data no longer reach these
        // views.
        binding.unbind()
        binding.lifecycleOwner = null
        onReleaseResources()
    }

    override fun onResume() {
        super.onResume()
        // Applies queued binding changes now, before the subclass resume hook reads the views.
        binding.executePendingBindings()
        onResumeHook()
    }

    /**
     * The view is built by inflateBinding instead of from a layout id.
     */
    override fun getDefaultLayoutId(): Int = 0

    override fun onReleaseResources() {

    }
}
