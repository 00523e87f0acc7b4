/*
 * Declares suspend access to nearby Wi-Fi scan results and to the current connection's details.
 */
package app.data.model

import app.network.state.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 *#description:网络
 */
interface NetworkData {
    suspend fun getWifiInfoList(): List<WifiInfo2>?

    suspend fun getConnectInfo(): ConnectInfo
}
