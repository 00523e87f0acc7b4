/*
 * Loads the tab list for one type and publishes it as an ApiResult on the tabs LiveData. The
 * cached list is used only when the cached index equals the current source type, the type is 0 and
 * the list is non-empty. In every other case the list comes from loadHotList. The view model also
 * holds the type, tag and presenter that the fragment sets before loading.
 */
package com.app.apiimpl.news.ui.news.multi

import androidx.lifecycle.MutableLiveData
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.media.MediaPresenter
import app.media.NamedValue
import app.ui.base2.BaseViewModel
import com.util.strings.codec.impl.StringCodec

class NewsMultiViewModel(val repository: NewsLoadManager) : BaseViewModel() {
    /**
     * Stays -1 until setType runs, so a loadTab call made before setType would request type -1.
     */
    private var type: Int = -1
    private var tag: String = ""
    private var presenter: MediaPresenter? = null

    val tabs = MutableLiveData<ApiResult<List<NamedValue>>>()

    fun loadTab() {
        launch {
            val cachedIndex = NewsCacheManager.getInstance().cachedIndex
            val curIndex_fromPref =
                    NewsLoadManager.instance.getSourceType()
            val cachedTabs = NewsCacheManager.getInstance().cachedTabs
            // Example: cachedIndex 2, source type 2, type 0 and five cached tabs give code 0 with
            // those five tabs. If the source type is 3 instead, loadHotList(0) is called.
            val result = if (cachedIndex == curIndex_fromPref) {
                FragmentRegistry.getInstance()
                // Type 0 is the tab type whose tab list is cached
                val loadFromCache = type == 0
                if (loadFromCache && cachedTabs != null && cachedTabs.isNotEmpty()) {
                    ApiResult<List<NamedValue>>(0,
                            StringCodec.decode(byteArrayOf(), 42), cachedTabs)
                } else {
                    NewsLoadManager.instance.repository.loadHotList(type)
                }
            } else {
                NewsLoadManager.instance.repository.loadHotList(type)
            }
            // setValue, unlike postValue, must be called on the main thread, so this block has to
            // run there.
            tabs.setValue(result)
        }
    }

    override fun onCleared() {
        FragmentRegistry.getInstance()
        // Only a type-0 instance passes null to the cache manager's load when it is cleared.
        if (type == 0) NewsCacheManager.getInstance().load(null)
    }

    fun getPresenter(): MediaPresenter? {
        return presenter
    }

    fun setPresenter(presenter: MediaPresenter?) {
        this.presenter = presenter
    }

    fun getTag(): String? {
        return tag
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getType(): Int {
        return type
    }

    companion object {
        // Decoded when the class loads; the result is not kept
        init {
            StringCodec.decode(byteArrayOf(), 43)
        }
    }
}
