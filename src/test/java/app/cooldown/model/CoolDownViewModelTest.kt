/*
 * Checks CoolDownViewModel's progress value. It is created through its factory, and the main
 * looper is run until the starting value lands. The test runs each of the three task entries'
 * suspend actions in turn, runs the looper again after each, and records the progress that
 * results.
 */
package app.cooldown.model

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    @Test
    fun theCoolDownStartsBetween24And48AndItsStepsLowerItTo85PercentOfTheStart() {
        val viewModel = ViewModelProvider(ViewModelStore(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val start = viewModel.progress.value!!
        assertTrue(start in 24..48)
        val steps = viewModel.getTaskData().entries!!
        assertEquals(3, steps.size)
        val lowered = mutableListOf<Int>()
        for (step in steps) {
            assertTrue(runBlocking { step.action() })
            shadowOf(Looper.getMainLooper()).idle()
            lowered.add(viewModel.progress.value!!)
        }
        // Each step is a fraction of the starting value, not of the previous step. For a start of
        // 40 that gives 38, 36 and 34; chained reductions would give 38, then 34 (from 38 times
        // 0.9, truncated), and so on.
        assertEquals(listOf((start * 0.95f).toInt(), (start * 0.9f).toInt(), (start * 0.85f).toInt()), lowered)
    }
}
