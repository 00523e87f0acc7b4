package base.core.util.log

/** The log of the photo pages' view models, under the name they use. */
typealias Logger = core.common.base.app.util.log.Logger
