package app.base.lib.common.core

/** The app-wide component holder under the name the camera's picture helpers use. */
typealias AppComponentHolder = app.framework.core.component.AppComponentHolder
