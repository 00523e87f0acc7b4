package com.vellafen.sceneslib.ui.scenes.model.ap

import com.framework.core.app.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched for the running animation: runs the steps of [r].
 */
internal fun runningAnimRunner(r: StepRunner): suspend CoroutineScope.() -> Unit = {
    r.execute()
}
