/*
 * Robolectric test of the news feed's ad rows: MessagePresenter inserts NativeAdSlot rows into a
 * page's item list, and NativeAdAdapter, when binding a slot, asks the ad engine and reports the
 * resulting status through its callback.
 */
package app.ads.api

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.ad.nativead.adapter.NativeAdAdapter
import app.ad.nativead.model.NativeAdSlot
import app.base.page.host.owner.scope.Owner
import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsFeedAdRowsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A view that ignores every call: the presenter needs one, and this test reads only the item
     * lists.
     */
    private val view = object : FeedContract.View2 {
        override fun showEmpty() {}
        override fun showError(message: String?) {}
        override fun showContent() {}
        override fun hideContent() {}
        override fun refresh() {}
        override fun showTitle(title: String?) {}
        override fun onSuccess(data: Any?) {}
        override fun onFailure(throwable: Any?) {}
    }

    /**
     * The adapter needs a LifecycleOwner; the test never moves this registry past its initial
     * state.
     */
    private val page = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aPageGetsAdRowsAtTwoAndSixAndARowAsksTheAdEngineForItsAd() {
        val owner = object : Owner {
            override val context: Context = this@NewsFeedAdRowsTest.context
        }
        val presenter = MessagePresenter(RemoteListingSource("1"), view, owner)
        // as loadPages does with each page that comes: rows at 2 and 6, or at the end of a shorter page
        val items = MutableList<Any>(8) { "item $it" }
        // Inserting at 2 and then at 6 on the 8-item list leaves slots at 2 and 6: the second
        // index counts in the list after the first insert.
        presenter.insertMessage(items, 2, "slot")
        presenter.insertMessage(items, 6, "slot")
        assertEquals(listOf(2, 6), items.indices.filter { items[it] is NativeAdSlot })
        val short = mutableListOf<Any>("only")
        // A one-item list has no index 6, so the slot goes to index 1.
        presenter.insertMessage(short, 6, "slot")
        assertEquals(listOf(1), short.indices.filter { short[it] is NativeAdSlot })

        // the row's adapter asks the ad engine, which has no ad network here: the page hears the no-ad status
        val statuses = mutableListOf<AdStatus>()
        // Each status the adapter reports is appended here, so both their order and their count
        // are checked.
        val adapter = NativeAdAdapter(page, ResultCallback { statuses.add(it) })
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        val row = items[2] as NativeAdSlot
        adapter.onBindItem(holder, row)
        assertEquals(listOf(AdStatus.ERROR), statuses)
        // After ERROR the slot still has no ad view.
        assertNull(row.adView)
    }
}
