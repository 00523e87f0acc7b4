/*
 * Serves a tools menu to the UI and handles taps on its items. At construction it starts a
 * coroutine that loads items from the repository, sets each item's flags from the repository's
 * lookup by type, and posts the resulting config into toolsData. A tap first sends a report keyed
 * by the item's numeric type to AppLogger, then runs that type's action. The action either logs
 * one settings check from the platform scene provider, toggles the torch, or shows a failure
 * dialog for an unknown type.
 */
package app.scenes.tools.listeners

import android.content.Context
import app.common.util.Logger
import app.common.util.ScopeUtils
import app.debug.AppLogger
import app.scene.cache.PlatformSceneProvider
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuConfig
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.torch.repository.ItemRepository
import app.torch.dialog.showFailureDialog
import app.torch.camera.torchEnabled
import app.torch.camera.turnOffTorch
import app.torch.camera.turnOnTorch
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.common.util.ScopeUtils.launchSafely

class ToolsViewModel(val repository: ItemRepository) : BaseViewModel() {

    /**
     * The UI observes this; it holds null until loading finishes, and postValue lets the coroutine
     * set it off the main thread.
     */
    val toolsData = MutableLiveData<ToolsMenuConfig>()

    init {
        // Loading runs inside a coroutine because loadToolsData suspends.
        launchSafely {
            toolsData.postValue(loadToolsData())
        }
    }


    //报告自启动状态
    fun reportAutoStartStatus(context: Context) {
        // Any exception from the check reaches the caller, and handleToolClick catches it for type
        // 211.
        val isAutoStartEnabled =
            PlatformSceneProvider.getInstance().create().settingsChecker().isAutoStartEnabled(context)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 22),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 199) + isAutoStartEnabled
        )
    }

    //报告后台运行状态
    fun reportBackgroundStatus(context: Context) {
        // Any exception from the check reaches the caller, and handleToolClick catches it for type
        // 111.
        val isDisplayPopup =
            PlatformSceneProvider.getInstance().create().settingsChecker().isBackgroundPopupEnabled(context)
        Logger.log(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 6),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 200) + isDisplayPopup
        )
    }

    fun handleToolClick(context: Context, item: ToolsMenuItem) {
        val type = item.type
        // Maps each known type code to its report label; any other code, such as 0 or 999, gets
        // the default label, so every tap is reported before an action is chosen.
        val reportItemType = when (type) {
            111 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 227)
            211 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 15)
            311 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 135)
            411 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 224)
            511 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 223)
            611 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 166)
            711 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 124)
            811 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 174)
            else -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 209)
        }
        // The params are built from the label, and the label is also stored under another key
        // before the map goes to the reporting call along with AppLogger.
        val reportParams =
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOooO0o(byteArrayOf(), 171, reportItemType)
        reportParams.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 130), reportItemType)
        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0o0000o(
            byteArrayOf(),
            40,
            AppLogger,
            reportParams
        )


        // Only the 111, 211 and 511 branches catch exceptions and show the failure dialog; the
        // log-only branches for 311, 411, 611, 711 and 811 let an exception from the settings
        // check escape. Unknown types show the dialog directly.
        when (type) {
            111 -> try {
                reportBackgroundStatus(context)
            } catch (e: Exception) {
                e.printStackTrace()
                showFailureDialog(context)
            }

            211 -> try {
                reportAutoStartStatus(context)
            } catch (e: Exception) {
                e.printStackTrace()
                showFailureDialog(context)
            }

            311 -> {
                Logger.log(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 239),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149) +
                            PlatformSceneProvider.getInstance().create().settingsChecker()
                                .isSystemSettingEnabled(context)
                )
            }

            // Toggles from the shared torchEnabled state. For example, a tap while the torch is
            // off calls turnOnTorch, and the next tap calls turnOffTorch.
            511 -> if (!torchEnabled) {
                try {
                    turnOnTorch()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailureDialog(context)
                }
            } else {
                try {
                    turnOffTorch()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showFailureDialog(context)
                }
            }

            611 -> {
                Logger.log(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 246),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 168) +
                            PlatformSceneProvider.getInstance().create().settingsChecker()
                                .isPermissionManagementEnabled(context)
                )
            }

            411 -> {
                Logger.log(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 144),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 72) +
                            PlatformSceneProvider.getInstance().create().settingsChecker()
                                .isBackgroundImmortalEnabled(context)
                )
            }

            711 -> {
                Logger.log(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 21),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 48) +
                            PlatformSceneProvider.getInstance().create().settingsChecker()
                                .isBatteryOptimizationEnabled(context)
                )
            }

            811 -> {
                Logger.log(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 153),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 155) +
                            PlatformSceneProvider.getInstance().create().settingsChecker()
                                .isLockScreenDisplayEnabled(context)
                )
            }

            else ->
                // 显示无法设置的提示
                showFailureDialog(context)
        }
    }

    /**
     * Items are changed in place, because each item's flags is overwritten with resolveIndex of
     * its type before the list is wrapped. An empty list yields an empty config.
     */
    suspend fun loadToolsData(): ToolsMenuConfig {
        val items = repository.loadItems()

        // 自动填充 resId
        items.forEach { item ->
            item.flags = repository.resolveIndex(item.type)
        }

        return ToolsMenuConfig(items)
    }
}
