package app.ads.api

import app.lock.news.popup.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsPresenterInjectionTest {

    /** The news pages' presenter as their injection component gets it (TabPageFragment, ViewBinder). */
    @Suppress("UNCHECKED_CAST")
    private fun presenter(): FeedContract.View2 =
        ModuleProvider(Module(), FactoryProvider.Holder.INSTANCE as javax.inject.Provider<NewsPresenter>).get() as FeedContract.View2

    @Test
    fun failedLoadMarksTheNewsStateOnlyWhileNoneIsKnown() {
        val presenter = presenter()
        assertTrue(presenter is NewsPresenter)
        NewsStateHolder.state.value = NewsState.EMPTY
        presenter.hideContent()
        assertEquals(NewsState.ERROR, NewsStateHolder.state.value)
        NewsStateHolder.state.value = NewsState.SUCCESS
        presenter.hideContent()
        assertEquals(NewsState.SUCCESS, NewsStateHolder.state.value)
    }

    /** Its success report stops at its hidden event name (an inline decoding loop over an empty array). */
    @Test(expected = ArrayIndexOutOfBoundsException::class)
    fun successReportStopsAtItsHiddenEventName() {
        presenter().onSuccess("page")
    }
}
