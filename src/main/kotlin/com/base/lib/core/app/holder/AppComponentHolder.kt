package com.base.lib.core.app.holder

/** The app-wide component holder under the name the editor's save action uses. */
typealias AppComponentHolder = app.framework.core.component.AppComponentHolder
