package app.common.framework.core.util.log

/** The app's file logger under the name the photo list page uses. */
typealias FileLogger = app.support.log.file.core.output.FileLogger
