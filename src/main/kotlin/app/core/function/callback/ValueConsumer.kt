package app.core.function.callback

/** A callback that takes one value: the result callback under the name the editor's ad listener uses. */
typealias ValueConsumer<T> = app.download.model.ResultCallback<T>
