/*
 * Checks both quiz adapters. PhraseAdapter is driven by hand through onCreateViewHolder and
 * onBindViewHolder, with a fresh holder per position. AnswerAdapter sits in a measured
 * RecyclerView so that a real row click reaches its listener. After binding, each Profile's index
 * is expected to equal its position.
 */
package app.game.phrase.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.R
import app.model.Profile
import app.model.Settings2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The idiom quiz's grids: the idiom's cells (PhraseAdapter) and the answer choices (AnswerAdapter). */
@RunWith(RobolectricTestRunner::class)
class PhraseAdaptersTest {

    /**
     * A parent used only for inflation; it is never attached to a window.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun filledCellShowsItsNoteAnOpenOneItsTitleAnEmptyOneNothing() {
        // One cell of each kind: active with a note, inactive with a title, and one with an empty
        // title.
        val cells = listOf(Profile("A", active = true, note = "B"), Profile("C"), Profile(""))
        val adapter = PhraseAdapter(cells)
        val texts = cells.indices.map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.item_phrase_tv)!!
        }
        // The active cell shows its note instead of its title; the inactive one shows its title.
        assertEquals(listOf("B", "C"), texts.take(2).map { it.text.toString() })
        // Only the empty-titled cell is removed with GONE; the other two stay visible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), texts.map { it.visibility })
        assertEquals(listOf(0, 1, 2), cells.map { it.index })
    }

    @Test
    fun tappedAnswerIsHandedToTheListener() {
        val answers = listOf(Settings2(label = "X"), Settings2(label = "Y"))
        val adapter = AnswerAdapter(answers)
        var tapped: Settings2? = null
        // Keeps the item the adapter hands on, so the test can compare it with the list entry.
        adapter.listener = object : AnswerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, item: Settings2?) {
                tapped = item
            }
        }
        val list = RecyclerView(parent.context)
        list.layoutManager = LinearLayoutManager(parent.context)
        list.adapter = adapter
        // An exact 480 by 800 px leaves room for both rows, so getChildAt(1) is the second answer.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val second = list.getChildAt(1)
        assertEquals("Y", second.findViewById<TextView>(R.id.item_phrase_answer_tv)!!.text.toString())
        // performClick runs the row's click listener, which is expected to pass the bound item to
        // the listener set above.
        second.performClick()
        assertEquals(answers[1], tapped)
    }
}
