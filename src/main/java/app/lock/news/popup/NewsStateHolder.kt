/*
 * Holds one app-wide news state as LiveData that observers can watch.
 */
package app.lock.news.popup

import com.tz.gg.zz.lock.empty.NewsState
import androidx.lifecycle.MutableLiveData

object NewsStateHolder {

    @JvmField
    var state: MutableLiveData<NewsState> = MutableLiveData()

    @JvmStatic
    fun updateState(newsState: NewsState) {
        // Only an unset or EMPTY state is replaced. The first non-EMPTY state is kept, and later
        // updates are ignored.
        if (state.value == null || state.value == NewsState.EMPTY) {
            state.value = newsState
        }
    }
}
