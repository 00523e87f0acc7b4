package app.wechat.viewmodel

import app.ui.base.LoginState
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.ViewModel as o00o000O
import androidx.lifecycle.MutableLiveData as o0Oo0OOO_2
import androidx.lifecycle.ViewModelProvider as oo0Oo00o

/**
 * 登录状态
 */
class StateViewModel : BaseViewModel() {

    /** 状态 */
    val stateLive = o0Oo0OOO_2<LoginState>()

    /** 状态存储变量 */
    var stateValue = LoginState()

    companion object {
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80)
        }
    }

    /**
     * ViewModel 工厂
     */
    class Factory : oo0Oo00o.Factory {
        override fun <T : o00o000O> create(c: Class<T>): T {
            return StateViewModel() as T
        }
    }
}
