/*
 * Activity base whose framework hooks drive setup: onPrepare hands the saved bundle to setupViews,
 * and onSetup sets the content view from layoutId and then calls initData. The loading dialog is
 * built only on first access.
 */
package app.ui.base

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import core.framework.ui.base.host.AppComponentHolder.CoreActivity

abstract class BaseActivity : CoreActivity() {

    abstract val layoutId: Int

    private val loadingLazy = lazy { LoadingDialog(this) }

    val loadingDialog: LoadingDialog
        get() = loadingLazy.value

    /**
     * Open so data-binding subclasses can inflate through DataBindingUtil instead.
     */
    open fun initContentView() {
        setContentView(layoutId)
    }

    abstract fun setupViews(bundle: Bundle?)
    abstract fun initData()

    override fun onPrepare(bundle: Bundle?) {
        setupViews(bundle)
    }

    override fun onSetup() {
        initContentView()
        initData()
    }
}
