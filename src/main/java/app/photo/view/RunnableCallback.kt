package app.photo.view

import app.download.model.ResultCallback

/**
 * Callback that runs an action whenever a result arrives.
 */
class RunnableCallback<T>(@JvmField val action: Runnable) : ResultCallback<T> {
    override fun accept(value: T) {
        action.run()
    }
}
