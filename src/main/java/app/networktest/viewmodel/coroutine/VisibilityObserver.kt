/*
 * Observes a nullable Boolean and sets the visibility of the fragment's included layout and its
 * text view.
 */
package app.networktest.viewmodel.coroutine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class VisibilityObserver<T>(val binding: NetworkTestFragment) :
    Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {

        // When the check on value passes, both the layout root and the text are shown.
        if (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0OOOoo(byteArrayOf(), 70, value)) {
            binding.binding.includeLayout.root.visibility = View.VISIBLE
            binding.binding.includeLayout.textView.visibility = View.VISIBLE
        } else {

            val textView: TextView = binding.binding.includeLayout.textView
            // 文字可见时隐藏整个引入的布局
            if (textView.visibility == View.VISIBLE) {
                // The root stays as it is when the text is already hidden.
                binding.binding.includeLayout.root.visibility = View.INVISIBLE
            }
        }
    }


}
