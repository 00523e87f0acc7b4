package app.base.lib.core.common.holder

/** The app-wide component holder under the name the change-background compressor uses. */
typealias AppComponentHolder = app.framework.core.component.AppComponentHolder
