package base.core.common.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the photo pages' view models: a view model that holds the app's [Application]. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
