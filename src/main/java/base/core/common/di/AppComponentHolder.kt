package base.core.common.di

/** The app-wide component holder under the name the photo pages' actions use. */
typealias AppComponentHolder = app.framework.core.component.AppComponentHolder
