package app.ad.status

import app.ad.slot.AdSlotList
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.CoroutineScope

// Collects the SDK config's positions into the app's slot list (run on a background dispatcher)
fun PositionBlock(positions: ADConfig.ADPositionList): suspend CoroutineScope.() -> AdSlotList = {
    ConfigCollector(positions).collect()
}
