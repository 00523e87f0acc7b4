package app.quavilor.search

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.hotspot.network.HotspotService
import app.lib.android.base.common.state.StateValue
import com.alibaba.android.arouter.launcher.ARouter
import ui.search.SearchActivity

/** The search page's state: the typed keyword, the hot keywords of the hot-list server, and the way to the result page. */
class SearchViewModel : ViewModel() {

    val searchKeyword = ObservableField<CharSequence>()

    val hotwords = MutableLiveData<StateValue<List<Keyword>>>()

    /** The hot list's keywords, as the server ranks them (a blocking call). */
    fun fetchHotwords(): List<Keyword>? =
        HotspotService.api.fetchHotspots().execute().body()?.result?.topWords?.map { Keyword(it.keyword) }

    /** Keeps the keyword and shows its result page (the result route, with the keyword) in the search screen. */
    fun openSearchResult(text: String, activity: SearchActivity) {
        searchKeyword.set(text)
        val page = ARouter.getInstance().build("/quavilor/search/result").withString("searchKey", text).navigation()
        activity.showFragment(page as Fragment)
    }
}
