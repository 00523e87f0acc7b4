package com.framework.ui.base.page.activity

/** The full-screen page base under the name the camera preview screen uses. */
typealias BackPressListener = app.base.BackPressListener
