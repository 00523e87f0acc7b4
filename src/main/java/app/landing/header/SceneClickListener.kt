/*
 * Launches the scene given by sceneId through ScenesManager with the fragment's context. A null
 * sceneId makes the click do nothing, and scene 19 first calls PrefsHelper.cancelUpdate.
 */
package app.landing.header

import android.view.View

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.storage.PrefsHelper

/**
 * 场景的点击
 */
class SceneClickListener constructor(val fragment: LandingReportFragment, val sceneId: Int?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (sceneId == 19) {
            PrefsHelper.cancelUpdate()
        }

        sceneId?.let {
            ScenesManager.instance.launchScene(fragment.requireContext(), it)
        }
    }
}
