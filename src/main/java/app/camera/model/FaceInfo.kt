/*
 * Describes one face option: its FaceType, an index, a label and detail text.
 */
package app.camera.model

import com.mc.cpyr.lib_camera.FaceType

data class FaceInfo(val type: FaceType, val index: Int, val label: String, val detail: String)
