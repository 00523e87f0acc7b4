package app.ui.animation

import androidx.lifecycle.MutableLiveData as o0Oo0OOO_2

internal val ZoomStarter = { _: o0Oo0OOO_2<*> -> }
