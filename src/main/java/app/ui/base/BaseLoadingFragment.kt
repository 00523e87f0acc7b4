/*
 * Fragment base that owns a lazily built loading dialog and maps the framework's view-ready hook
 * onto setupViews followed by observeData. showLoading always updates the message but shows the
 * dialog only if it is hidden, and dismissLoading dismisses it only if it is showing.
 */
package app.ui.base

import com.vellafen.baselib.view.loading.LoadingDialog
import core.framework.ui.base.host.AppComponentHolder.CoreFragment

abstract class BaseLoadingFragment : CoreFragment() {

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val loadingDialog = lazy {
        LoadingDialog(requireContext())
    }

    val loadingDialog2: LoadingDialog
        get() = loadingDialog.value

    fun setDialogCancelable(cancelable: Boolean) {
        // BackKeyListener consumes non-repeated back key events, so back cannot close the dialog;
        // only outside touches follow the flag.
        loadingDialog2.setOnKeyListener(BackKeyListener)
        loadingDialog2.setCanceledOnTouchOutside(cancelable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedRunnable.run()
    }

    override fun onRefresh() {
    }

    abstract fun setupViews()
    abstract fun observeData()

    fun showLoading(message: String) {
        loadingDialog2.setMessage(message)
        if (!loadingDialog2.isShowing) {
            loadingDialog2.show()
        }
    }

    open fun dismissLoading() {
        if (loadingDialog2.isShowing) {
            loadingDialog2.dismiss()
        }
    }

    override fun onViewPrepared() {
        setupViews()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleared()
    }

    override fun onViewCleared() {
    }
}
