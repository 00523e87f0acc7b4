package app.ad.core.base

import app.ui.base2.BaseViewModel

/** The view model of a screen that keeps no state of its own. */
class SimpleViewModel : BaseViewModel()
