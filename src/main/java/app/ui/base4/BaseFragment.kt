/*
 * Base fragment that subscribes to its view model's commands in onCreate, so error states become a
 * log entry and a toast through MessageObserver. A flag makes onFirstResume run only on the first
 * onResume.
 */
package app.ui.base4

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.framework.core.component.AppComponentHolder as BaseApp
import app.lib.android.core.base.BaseLayoutFragment
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

abstract class BaseFragment : BaseLayoutFragment() {
    /**
     * Never reset, so onFirstResume runs once per fragment instance, even when the view is
     * destroyed and recreated.
     */
    private var initialized = false
    abstract fun getViewModel(): BaseViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must be an AppCompatActivity
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the owner, so states arrive only while it is at least started,
        // and the observer is removed when the fragment is destroyed.
        getViewModel().commands.observe(this, MessageObserver(this))
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            onFirstResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
    }

    override fun onReleaseResources() {

    }

    /**
     * Called once, from the first onResume.
     */
    open fun onFirstResume() {

    }

    /**
     * Builds the toast from the application context, so showing it does not depend on the
     * fragment's own context; it stays on screen for Toast.LENGTH_SHORT.
     */
    open fun showErrorToast(message: String) {
        val application = BaseApp.baseAppComponent.application()
        Toasty.custom(
            application,
            message,
            AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
            ContextCompat.getColor(application, R.color.infoColor),
            ContextCompat.getColor(application, R.color.defaultTextColor),
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }
}
