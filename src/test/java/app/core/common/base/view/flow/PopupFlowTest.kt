package app.core.common.base.view.flow

import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PopupFlowTest {

    private fun flowOf(results: List<Boolean>, ran: MutableList<Int>, ends: MutableList<String>): PopupFlow {
        val flow = PopupFlow(null)
        flow.onDismiss = Runnable { ends.add("dismiss") }
        flow.onCancel = Runnable { ends.add("cancel") }
        results.forEachIndexed { index, goOn -> flow.addStep { ran.add(index); it.resume(goOn) } }
        return flow
    }

    @Test
    fun stepsRunInOrderThenDismiss() {
        val ran = mutableListOf<Int>()
        val ends = mutableListOf<String>()
        runBlocking { flowOf(listOf(true, true, true), ran, ends).start() }
        assertEquals(listOf(0, 1, 2), ran)
        assertEquals(listOf("dismiss"), ends)
    }

    @Test
    fun aStepThatStopsCancelsTheRest() {
        val ran = mutableListOf<Int>()
        val ends = mutableListOf<String>()
        runBlocking { flowOf(listOf(true, false, true), ran, ends).start() }
        assertEquals(listOf(0, 1), ran)
        assertEquals(listOf("cancel"), ends)
    }
}
