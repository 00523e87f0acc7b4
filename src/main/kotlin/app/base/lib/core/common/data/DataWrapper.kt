package app.base.lib.core.common.data

/** A value handed on with its state (the change-background editor's pictures). */
open class DataWrapper<T>(val data: T?)
