package app.ui.animation

import androidx.lifecycle.MutableLiveData

/**
 * A callback that takes any MutableLiveData and does nothing with it.
 */
internal val ZoomStarter = { _: MutableLiveData<*> -> }
