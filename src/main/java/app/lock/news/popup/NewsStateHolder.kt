package app.lock.news.popup

import com.tz.gg.zz.lock.empty.NewsState
import androidx.lifecycle.MutableLiveData as o0Oo0OOO_2

object NewsStateHolder {

    @JvmField
    var state: o0Oo0OOO_2<NewsState> = o0Oo0OOO_2()

    @JvmStatic
    fun updateState(newsState: NewsState) {
        if (state.value == null || state.value == NewsState.EMPTY) {
            state.value = newsState
        }
    }
}
