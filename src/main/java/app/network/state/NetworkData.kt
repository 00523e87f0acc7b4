/*
 * Holds one shared set of observable network values: the current connection info, Wi-Fi state, the
 * Wi-Fi network list and a stream of status events. Creating the instance starts loading the
 * connection info and Wi-Fi list on its coroutine scope, and each result is posted into its
 * holder. postNetworkState publishes each status event and reloads the connection info when the
 * state is connected or disconnected.
 */
package app.network.state

import androidx.lifecycle.MutableLiveData as ValueHolder
import app.common.coroutine.CoroutineUtils
import app.data.model.NetworkData as NetworkDataSource
import app.data.model.impl.NetworkDataImp
import app.util.text.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.launch

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
class NetworkData private constructor() {
    private val repository: NetworkDataSource by lazy { NetworkDataImp() }
    private val scope by lazy { CoroutineUtils.createScope() }

    val connectInfo = ValueHolder<ConnectInfo>()
    val wifiState = ValueHolder<WifiState>()
    val wifiInfoList = ValueHolder<List<WifiInfo2>>()
    val networkEvents = ValueHolder<NetworkStatus>()

    init {
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun loadConnectInfo() {
        // The load runs in a coroutine, so postValue is used because it can be called from a
        // background thread.
        scope.launch {
            val info = repository.getConnectInfo()
            connectInfo.postValue(info)
        }
    }

    fun postNetworkState(state: NetworkState, error: Boolean, status: Int, msg: String) {
        // Only these two states change the connection, so other states publish their event without
        // reloading.
        if (state == NetworkState.CONNECTED || state == NetworkState.DISCONNECTED) {
            loadConnectInfo()
        }
        val result = NetworkStatus(state, error, status, msg)
        networkEvents.postValue(result)
    }

    fun loadWifiInfoList() {
        scope.launch {
            val list = repository.getWifiInfoList()
            // A null list leaves the previous list in place, and observers get no update.
            if (list != null) {
                wifiInfoList.postValue(list)
            }
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls create a single
         * instance.
         */
        private val instanceLazy = lazy { NetworkData() }

        init {
            // Decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 87)
        }

        fun getInstance(): NetworkData {
            return instanceLazy.value
        }
    }
}
