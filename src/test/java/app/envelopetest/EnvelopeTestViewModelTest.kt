package app.envelopetest

import android.os.Looper
import app.scene.model.RankedItem
import app.traffic.SpeedParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestViewModelTest {

    @Test
    fun anAddressTestRunsItsCommandInTheShellAndAnAnswerWithoutOutputMarksTheAddressFailed() {
        val viewModel = EnvelopeTestViewModel()
        val list = listOf(RankedItem(1, "a", "127.0.0.1", 5))
        viewModel.pendingTasks = 1
        viewModel.runTaskOfPosition(list, 0)
        // the command (a hidden program name before the address) runs through sh on this machine and prints nothing
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.progress.value != 100 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(100, viewModel.progress.value)
        assertEquals(3, list[0].state)
        assertEquals(-1, list[0].priority)
        assertSame(list, viewModel.results.value)
    }

    @Test
    fun anAnswerWithTheValuesButNotTheirEndParsesWithoutASpeed() {
        // the markers are hidden strings: the answer is built from the same calls
        val pair = SpeedParser.parse("a", "rtt " + shared.stringtables.StringDecoder.decode(byteArrayOf(), 143) + "1/2/3/4")
        assertEquals(0, pair.firstIndex)
        assertEquals("a", pair.first)
    }
}
