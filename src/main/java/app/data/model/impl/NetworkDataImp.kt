/*
 * Implements NetworkData by reading Wi-Fi state on the IO dispatcher. getWifiInfoList turns scan
 * results into WifiInfo2 entries, one per non-empty SSID, strongest signal first. getConnectInfo
 * merges addressing data from HotServices with link data from WifiServices into one ConnectInfo,
 * using empty strings and port 0 for anything unavailable.
 */
package app.data.model.impl

import android.net.wifi.ScanResult
import app.common.util.WifiServices
import app.data.model.NetworkData
import app.network.state.WifiInfo2
import app.cleaner.LogHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 *#description:网络
 */
class NetworkDataImp : NetworkData {

	override suspend fun getWifiInfoList(): List<WifiInfo2>? {
		// touches the shared wifi data instance so that it is created
		WifiDataImpl.instance
		LogHelper.logInfo(
			oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 134),
			oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 109)
		)
		// A scan that throws is printed and yields null, which the safe calls below pass on as the
		// method's null result.
		return withContext(Dispatchers.IO) {
			try {
				WifiServices.wifiManager.getScanResults()
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
		}?.sortedWith { o1, o2 -> o2.level.compareTo(o1.level) }?.run {
			
			
				// Sorting by descending level first means the first entry met per SSID is its
				// strongest: with Home at -40 and -70, only the -40 entry is kept.
				val result = mutableListOf<WifiInfo2>()
				run {
					val names = mutableSetOf<String>()
					mutableListOf<ScanResult>().apply {
						for (wif in this@run) {
							// Only entries with a non-empty SSID not seen before are added, and
							// each SSID is recorded whether or not it was added.
							val flag = wif.SSID?.run {
								length > 0 && !names.contains(wif.SSID)
							} ?: false
							names.add(wif.SSID)
							if (flag) {
								add(wif)
							}
						}
					}
				}.forEach { wifi ->
					result.add(WifiInfo2(wifi.SSID, wifi.BSSID, wifi.level, false, false, wifi.capabilities))
				}
				result
			
		}
	}
	
	override suspend fun getConnectInfo(): ConnectInfo {
		// touches the shared wifi data instance so that it is created
		WifiDataImpl.instance
		LogHelper.logInfo(
			oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 39),
			o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 0)
		)
		var ip = ""
		var port = 0
		var mask = ""
		var dns1 = ""
		var dns2 = ""
		return withContext(Dispatchers.IO) {
			val infoForApp = HotServices.getConnectInfoForApp()
			if (infoForApp != null) {
				ip = infoForApp.ip ?: ""
				port = infoForApp.port
				mask = infoForApp.mask ?: ""
				dns1 = infoForApp.dns1 ?: ""
				dns2 = infoForApp.dns2 ?: ""
			}
			
			val linkInfo = WifiServices.getLinkInfo()
			var ssid = ""
			var bssid = ""
			var gateway = ""
			if (linkInfo != null) {
				ssid = linkInfo.ssid ?: ""
				bssid = linkInfo.bssid ?: ""
				gateway = linkInfo.gateway ?: ""
			}
			
			
			// BSSID comes before SSID in this constructor's argument order.
			ConnectInfo(bssid, ssid, ip, port, mask, dns1, dns2, gateway)
		}
		
		
	}
}
