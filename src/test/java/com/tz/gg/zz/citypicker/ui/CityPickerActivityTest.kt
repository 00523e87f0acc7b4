/*
 * Covers three parts of the city picker. Starting CityPickerActivity must fail with an
 * SQLiteException, found anywhere in the cause chain, whose message contains a given decoded text.
 * CityListAdapter, bound by hand row by row, must show a row's letter only when it differs from
 * the row before, and must pass the clicked City to the RefreshRecyclerView's listener.
 * CityFilterAdapter must report no results for a blank query.
 */
package com.tz.gg.zz.citypicker.ui

import android.database.sqlite.SQLiteException
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.city.picker.core.CountdownHost
import base.text.codec.strings.table.StringDecoder
import city.adapter.CityFilterAdapter
import city.adapter.CityListAdapter
import city.model.City
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    @Test
    fun pickerOpensItsDatabaseAndStopsAtTheHiddenCityQuery() {
        // runCatching keeps whatever setup throws; if the launch succeeded the result is null, and
        // the cause!! below then fails instead.
        val error = runCatching { Robolectric.buildActivity(CityPickerActivity::class.java).setup() }.exceptionOrNull()
        var cause = error
        // The cause chain is walked because the SQLiteException can arrive wrapped inside the
        // exception that activity creation raises.
        while (cause != null && cause !is SQLiteException) cause = cause.cause
        // The whole error goes into the assertion message, so a failing run shows what was
        // actually thrown.
        assertTrue("$error", cause!!.message!!.contains(StringDecoder.decode(byteArrayOf(), 154)))
    }

    @Test
    fun cityListShowsEachLetterOnceAndHandsAClickedCityOn() {
        val context = RuntimeEnvironment.getApplication()
        val list = RefreshRecyclerView(context, null)
        val adapter = CityListAdapter(context, 0)
        var picked: Any? = null
        list.setLayoutManager(LinearLayoutManager(context))
        list.setAdapter(adapter)
        list.setOnItemClickListener { _, data, _ -> picked = data }
        // Two cities share the letter S, so the third row checks that a repeated letter is hidden.
        val cities = listOf("B" to "北京", "S" to "上海", "S" to "深圳").map { (l, n) -> City().apply { letter = l; name = n } }
        adapter.items = cities
        val parent = FrameLayout(context)
        // Each row is created and bound directly through the adapter, without a layout pass, so
        // every position gets its own view.
        val rows = cities.indices.map { i ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }.itemView
        }
        val letters = rows.map { it.findViewById<TextView>(CountdownHost.c_item_py_tv)!! }
        // Worked case: the letters B, S, S give visible, visible, gone, because only the first row
        // of each letter shows it.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), letters.map { it.visibility })
        assertEquals("S", letters[1].text.toString())
        rows[2].performClick()
        assertSame(cities[2], picked)
    }

    @Test
    fun clearingTheSearchTextLeavesTheSearchListEmpty() {
        val adapter = CityFilterAdapter(RuntimeEnvironment.getApplication(), listOf(City()), null)
        var count = -1
        // The Filter works off the main thread and hands its count back through the main looper,
        // so count stays -1 until then.
        adapter.filter.filter(" ") { count = it }
        // Polls at most 100 times, 20 ms apart (about 2 s), idling the main looper on each round.
        for (i in 0 until 100) if (count < 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, count)
        assertEquals(0, adapter.count)
    }
}
