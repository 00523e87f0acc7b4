package app.common.framework.core.component.base

/** The app-wide component holder under the name the photo list page uses. */
typealias AppComponentHolder = app.framework.core.component.AppComponentHolder
