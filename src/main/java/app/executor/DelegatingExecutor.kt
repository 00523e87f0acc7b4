package app.executor

import java.util.concurrent.Executor
import platform.core.common.base.BackPressListener

class DelegatingExecutor(val delegate: BackPressListener) : Executor {
  override fun execute(runnable: Runnable) {
    delegate.execute(runnable)
  }
}
