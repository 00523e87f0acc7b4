/*
 * Forwards each runnable straight to the wrapped executor, with no queueing or threading of its
 * own.
 */
package app.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executor as BackPressListener

class DelegatingExecutor(val delegate: BackPressListener) : Executor {
  override fun execute(runnable: Runnable) {
    delegate.execute(runnable)
  }
}
