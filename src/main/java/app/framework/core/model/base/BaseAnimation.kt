package app.framework.core.model.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.framework.core.component.AppComponentHolder

/** Base of the view models that hold app-wide registrations: [unregister] drops them when the model is cleared. */
abstract class BaseAnimation : ViewModel() {

    /** The application context. */
    fun appContext(): Context = AppComponentHolder.baseAppComponent.appContext()

    /** Drops what the model registered; nothing by default. */
    open fun unregister() {
    }

    override fun onCleared() {
        super.onCleared()
        unregister()
    }
}
