/*
 * Handles taps on landing list items by logging two analytics events and then starting the tapped
 * item's landing flow. It reads the owner fragment's view model for track info and the landing
 * scene, builds a plus-joined path of all pending scene names, and adds a layout-specific entry
 * only for layout types 201 and 202. The item must be a ScenesLandingBase, or the cast throws
 * before anything is logged.
 */
package app.scenes.landing.content

import android.view.View
import app.debug.AppLogger
import app.scenes.landing.ScenesLandingBase
import app.scenes.observer.JunkViewModel
import app.ui.base.BaseListAdapter
import java.util.HashMap

class LandingItemClickListener(val owner: LandingListOwner) :
    BaseListAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as ScenesLandingBase
        //点击埋点
        val fragment = owner.fragment
        val clickSource = AdManager.clickSource
        val source = fragment.viewModel.getTrackInfo().source
        // The first event's params are built from the track source, which is then put into them
        // under an encoded key before logging.
        val params = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOooO0o(byteArrayOf(), 20, source)
        params.put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 38), source)
        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0o0000o(byteArrayOf(), 131, AppLogger, params)
        val scene = owner.fragment.viewModel.getLandingScene()

        val landingSelected = scene.getSelectedScene()
        //拼接所有场景名称,以"+"分隔
        var selectedPath = ""
        // Each name gets a trailing plus, so ids naming A and B give "A+B+".
        scene.pendingIds.forEach {
            selectedPath += "${scene.findNameById(it)}+"
        }

        val map = HashMap<String, String>()
        // Any other layout type adds no layout entry to the map.
        when (scene.layoutType) {
            201 -> {
                map[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 31)] = selectedPath
            }
            202 -> {
                map[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 75)] =
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 111)
            }
        }

        map[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 105)] = landingSelected.path
        // The list position indexes pendingIds directly, so list order must match pendingIds; a
        // position outside it throws before the event or flow starts.
        map[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 17)] =
            scene.findNameById(scene.pendingIds[position])
        AppLogger.logEvent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 180), map)
        val context = owner.fragment.requireContext()
        // Started only after both events have been logged.
        item.startLandingFlow(context)
    }
}
