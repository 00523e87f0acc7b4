package app.wechat.viewmodel

import app.download.model.MediaItem
import app.net.model.ResultHolder
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

class AuthViewModel : BaseViewModel() {
    // 错误码
    val errorCodeLive = MutableLiveData<Int>()

    // 账户信息
    val accountLive = MutableLiveData<MediaItem>()

    // 账户类型
    var loginState = 0

    // 结果
    val resultLive = MutableLiveData<ResultHolder>()

    // 登录账号信息
    var account: MediaItem? = null

    // The media cleaner's sort order (1 newest first, 2 oldest first, 4 largest first, 8 smallest first; the
    // document pages' type filters beside them), set by its tab options and read by its list pages
    var sortType = 1
    val sortTypeLiveData = MutableLiveData<Int>()

    /**
     * ViewModel 工厂
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return AuthViewModel() as T
        }
    }
}
