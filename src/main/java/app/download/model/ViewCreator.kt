package app.download.model

/**
 * Creates a view for [any] (the item shown), inside [parent] (the context or container), with [extra] data.
 */
interface ViewCreator {
    fun create(parent: Any?, extra: Any?, any: Any?): Any
}
