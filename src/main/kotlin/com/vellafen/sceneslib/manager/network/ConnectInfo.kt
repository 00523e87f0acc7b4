package com.vellafen.sceneslib.manager.network

/** The current connection as the network tools show it: the Wi-Fi access point and the device's IP settings. */
data class ConnectInfo(
    val bssid: String,
    val ssid: String,
    val ip: String,
    val port: Int,
    val mask: String,
    val dns1: String,
    val dns2: String,
    val gateway: String
)
