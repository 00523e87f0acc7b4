package app.core.base.common.ui.activity

/** The full-screen page base under the name the photo gallery uses. */
typealias BackPressListener = app.base.BackPressListener
