package app.lock.news.popup

import com.tz.gg.zz.lock.empty.NewsState
import oO00ooOO.oO0O0ooo.o0Oo0OOO_2

object NewsStateHolder {

    @JvmField
    var state: o0Oo0OOO_2<NewsState> = o0Oo0OOO_2()

    @JvmStatic
    fun updateState(newsState: NewsState) {
        if (state.o0Oo0() == null || state.o0Oo0() == NewsState.EMPTY) {
            state.ooooooOo(newsState)
        }
    }
}
