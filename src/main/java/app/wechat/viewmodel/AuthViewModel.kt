package app.wechat.viewmodel

import app.download.model.MediaItem
import app.net.model.ResultHolder
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.ViewModel as o00o000O
import androidx.lifecycle.MutableLiveData as o0Oo0OOO_2
import androidx.lifecycle.ViewModelProvider as oo0Oo00o

class AuthViewModel : BaseViewModel() {
    // 错误码
    val errorCodeLive = o0Oo0OOO_2<Int>()

    // 账户信息
    val accountLive = o0Oo0OOO_2<MediaItem>()

    // 账户类型
    var loginState = 0

    // 结果
    val resultLive = o0Oo0OOO_2<ResultHolder>()

    // 登录账号信息
    var account: MediaItem? = null

    // The media cleaner's sort order (1 newest first, 2 oldest first, 4 largest first, 8 smallest first; the
    // document pages' type filters beside them), set by its tab options and read by its list pages
    var sortType = 1
    val sortTypeLiveData = o0Oo0OOO_2<Int>()

    /**
     * ViewModel 工厂
     */
    class Factory : oo0Oo00o.Factory {
        override fun <T : o00o000O> create(c: Class<T>): T {
            return AuthViewModel() as T
        }
    }
}
