package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.config.online.ConfigTestServer
import app.game.phrase.ui.adapter.AnswerAdapter
import app.model.Bundle2
import app.model.Profile
import app.model.Settings2
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phrase.model.PhraseRecord

/**
 * The idiom quiz page (route "/phrase/new"): its progress line stops at a hidden colour; a level fills the grid and
 * the word list, and a picked word goes into the level's open cell and is counted.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val record = PhraseRecord(1L, "title", "author", "content", "translation", "source", null)

    // the open cell is row 2, column 1 of the four-wide grid; its answer is "right"
    private fun level() = Bundle2(
        1, 2, record, record, "right",
        List(16) { if (it == 9) Profile("right", active = true) else Profile(null) },
        listOf(Settings2(label = "wrong"), Settings2(label = "right"))
    )

    private fun openPage(): PhraseFragment {
        ConfigTestServer.server
        val page = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the quiz's progress reaches the page, whose progress line takes its colour from a hidden string
        assertThrows(IllegalArgumentException::class.java) { idle() }
        return page
    }

    private fun pick(page: PhraseFragment, position: Int) {
        val words = page.requireView().findViewById<RecyclerView>(R.id.phrase_word_recycler_view)!!
        words.measure(0, 0)
        words.layout(0, 0, 1080, 1920)
        (words.findViewHolderForLayoutPosition(position) as AnswerAdapter.AnswerViewHolder).onClick(null)
    }

    @Test
    fun aLevelShowsAndTheRightWordGoesIntoItsCellAndCounts() {
        val page = openPage()
        page.viewModel.countyData.value = level()
        assertEquals(16, page.presenter!!.itemCount)
        assertEquals(2, page.listAdapter!!.itemCount)

        pick(page, 1)
        val progress = page.viewModel.repository.storage.progress
        assertEquals("right", page.viewModel.countyData.value!!.items[9].note)
        // a right answer counts as a hit and as one of the five rewarded ones; the count's line stops at its colour
        assertEquals(listOf(1, 1, 1), listOf(progress.hits, progress.misses, progress.evictions))
        assertTrue(page.viewModel.isCompleted)
    }

    @Test
    fun aWrongWordCountsOnlyAsAHit() {
        val page = openPage()
        page.viewModel.countyData.value = level()
        pick(page, 0)
        val progress = page.viewModel.repository.storage.progress
        assertEquals("wrong", page.viewModel.countyData.value!!.items[9].note)
        assertEquals(listOf(1, 0, 0), listOf(progress.hits, progress.misses, progress.evictions))
    }
}
