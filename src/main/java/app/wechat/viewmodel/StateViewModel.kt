/*
 * Holds a screen's login state. stateValue keeps the current LoginState, stateLive lets observers
 * follow values posted to it, and Factory builds instances for ViewModelProvider.
 */
package app.wechat.viewmodel

import app.ui.base.LoginState
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

/**
 * 登录状态
 */
class StateViewModel : BaseViewModel() {

    /** 状态 */
    val stateLive = MutableLiveData<LoginState>()

    /** 状态存储变量 */
    var stateValue = LoginState()

    companion object {
        // Runs once, when StateViewModel's class is first initialized.
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80)
        }
    }

    /**
     * ViewModel 工厂
     */
    class Factory : ViewModelProvider.Factory {
        /**
         * Returns a new StateViewModel whatever class is requested.
         */
        override fun <T : ViewModel> create(c: Class<T>): T {
            return StateViewModel() as T
        }
    }
}
