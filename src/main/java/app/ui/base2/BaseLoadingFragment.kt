/*
 * Defers subclass setup to the first onResume after each view creation, running loadData,
 * refreshUi and bindObservers once per view, and closes a lazily made loading dialog when the view
 * is destroyed.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

open abstract class BaseLoadingFragment : Fragment() {

	// Set when the view is created; the next onResume runs the load hooks once.
	var pendingLoad = false

	val loadingDialog : Lazy<LoadingDialog> = lazy {
		LoadingDialog(requireContext())
	}

	abstract fun bindObservers()

	abstract fun refreshUi()

	abstract fun loadData()

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		pendingLoad = true
	}

	override fun onResume() {
		super.onResume()
		if (pendingLoad) {
			// Cleared before the hooks run, so a later resume without a new view loads nothing
			// again.
			pendingLoad = false
			loadData()
			refreshUi()
			bindObservers()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (loadingDialog.value.isShowing) {
			loadingDialog.value.dismiss()
		}
	}
}
