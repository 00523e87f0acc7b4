/*
 * Gives camera pages a shared view setup. onCreateView asks the subclass for its binding, ties it
 * to the view's lifecycle and returns its root. onViewCreated then calls onViewReady, so
 * onViewReady can always use binding.
 */
package com.base.ui.page.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of the camera page: [createBinding] makes its binding, [onViewReady] sets it up once the view exists. */
abstract class CameraFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onViewReady()

    open fun onRetry() {}

    /**
     * JvmName avoids a clash with the getter Kotlin already makes for binding; the cast is
     * unchecked, so asking for the wrong type fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("typedBinding")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
