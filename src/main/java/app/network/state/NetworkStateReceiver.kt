/*
 * Turns Android connectivity and Wi-Fi broadcasts into app-level state and pushes that state
 * through the NetworkData singleton. onReceive logs each action and then matches it: one branch
 * reads a NetworkInfo extra for handleNetworkInfo, one reads an integer Wi-Fi state for
 * handleWifiState, one reads an error code and posts an authentication error, and one asks
 * NetworkData to reload its Wi-Fi list. Any other action is ignored. The helpers only convert
 * platform constants into the library's NetworkState or WifiState values and never read back what
 * they posted. The companion keeps an atomic registered flag that callers can share across
 * threads, and this class never changes it.
 */
package app.network.state

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.cleaner.logError
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 网络状态接收器
 */
class NetworkStateReceiver:BroadcastReceiver() {
    companion object{
        /**
         * Shared by every instance and exposed as a static field to Java. Its atomic type allows a
         * check-and-set without extra locking.
         */
        @JvmField
        val registered = AtomicBoolean(false)

        init {
            //调用字符串解码器，结果不使用
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 163)
        }
    }
    /**
     * Maps NetworkInfo.State one-to-one onto NetworkState, and any other state becomes UNKNOWN.
     * The result is always posted, even when the network is not Wi-Fi.
     */
    fun handleNetworkInfo(networkInfo: NetworkInfo) {
        val state = when(networkInfo.state){
            NetworkInfo.State.CONNECTING->{
                NetworkState.CONNECTING
            }
            NetworkInfo.State.CONNECTED->{

                // Runs before the CONNECTED state is posted, so NetworkData starts loading
                // connection details at the moment it learns of the connection.
                NetworkData.getInstance().loadConnectInfo();
                NetworkState.CONNECTED
            }
            NetworkInfo.State.DISCONNECTED->{
                NetworkState.DISCONNECTED
            }
            NetworkInfo.State.DISCONNECTING->{
                NetworkState.DISCONNECTING
            }
            else -> NetworkState.UNKNOWN
        }
        //是否为wifi网络
        val needAuth =networkInfo.type == ConnectivityManager.TYPE_WIFI
        // Always passes error code 0 and a fixed message. The authentication branch in onReceive
        // passes the code it received instead.
        NetworkData.getInstance().postNetworkState(state,needAuth,0,"")
    }

    /**
     * Maps the four known WifiManager constants onto WifiState and logs each case. Any other value
     * becomes TYPE_WIFI_UNKNOWN, including the WIFI_STATE_UNKNOWN default that onReceive uses when
     * the extra is missing.
     */
    fun handleWifiState(wifiState:Int){
        val nState = when(wifiState){
            WifiManager.WIFI_STATE_ENABLED->{
                logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 21),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80))
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_ENABLING->{
                logError(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 61),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 90))
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_DISABLED->{
                logError(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 192),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 172))
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_DISABLING->{
                logError(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 101),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 118))
                WifiState.TYPE_WIFI_DISABLING
            }
            else->{
                logError(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 157),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 166))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // Wi-Fi state goes to its own wifiState holder rather than through postNetworkState, so it
        // is kept apart from the connection state.
        NetworkData.getInstance().wifiState.postValue(nState)
    }
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or a null action on the next line, ends the call with nothing logged or
        // posted.
        intent ?: return
        intent.action?.let {
            logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 132),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67) + it)
            when (it) {
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 147) -> {
                    // If the NetworkInfo extra is missing, the call returns without posting, so
                    // the last posted state stays as it was.
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149)
                    )?:return
                    logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 151),
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 147)
                                + networkInfo.state
                                + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 107)
                                + networkInfo.type)
                    handleNetworkInfo(networkInfo)
                }
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 33) -> {
                    // When the extra is absent, the WIFI_STATE_UNKNOWN default leads to
                    // TYPE_WIFI_UNKNOWN being posted.
                    val wifiState = intent.getIntExtra(
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 241),
                        WifiManager.WIFI_STATE_UNKNOWN
                    )
                    logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 78),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 247) + wifiState)
                    handleWifiState(wifiState)
                }
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 246)->{
                    val errorCode = intent.getIntExtra(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218),
                        -1
                    )
                    // -1 is the default used when the extra is missing, so nothing is posted in
                    // that case.
                    if (errorCode==-1){
                        return
                    }
                    // Both branches post ERROR_AUTHENTICATING with true and the received code, and
                    // they differ only in log text and message. For example, a code of 1 takes the
                    // else branch, while 3 takes this one.
                    if (errorCode!=1){
                        logError(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 240),
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 54) + errorCode)
                        NetworkData.getInstance().postNetworkState(NetworkState.ERROR_AUTHENTICATING,
                        true,
                        errorCode,
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149))
                    }else{
                        logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 131),
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 205))
                        NetworkData.getInstance().postNetworkState(NetworkState.ERROR_AUTHENTICATING,
                            true,
                            errorCode,
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 53))
                    }
                }
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 239)->{
                    logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 154),
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 19))
                    // No extras are read here, and the action alone triggers the reload.
                    NetworkData.getInstance().loadWifiInfoList()
                }
                else -> {
                    //do nothing
                }
            }
        }
    }
}
