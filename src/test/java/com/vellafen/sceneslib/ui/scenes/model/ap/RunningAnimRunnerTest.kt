/*
 * Checks that runningAnimRunner runs a StepRunner's steps in the order they were added. It calls
 * onComplete when every step answers true. At the first false answer it calls onExit and skips the
 * remaining steps.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import com.framework.core.app.base.helper.StepRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RunningAnimRunnerTest {

    @Test
    fun theAnimationStepsRunInOrderAndAFalseAnswerEndsTheRunThroughItsExit() = runBlocking {
        val ran = ArrayList<String>()
        fun runner(vararg answers: Boolean) = StepRunner(null).apply {
            answers.forEachIndexed { i, answer ->
                addStep(object : StepRunner.Step {
                    // Each step records itself before returning its fixed answer, so the list
                    // shows exactly which steps ran.
                    override suspend fun run(): Boolean = answer.also { ran.add("step$i") }
                })
            }
            onComplete = Runnable { ran.add("complete") }
            onExit = Runnable { ran.add("exit") }
        }
        runningAnimRunner(runner(true, true, true))(this)
        runningAnimRunner(runner(true, false, true))(this)
        assertEquals(listOf("step0", "step1", "step2", "complete", "step0", "step1", "exit"), ran)
    }
}
