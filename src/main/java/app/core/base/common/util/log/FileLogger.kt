package app.core.base.common.util.log

/** The app's file logger under the name the photo pages use. */
typealias FileLogger = app.support.log.file.core.output.FileLogger
