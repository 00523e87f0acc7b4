/*
 * Keeps the torch state in a shared top-level flag and switches the torch through the
 * CameraManager system service. turnOnTorch fetches the manager through initCameraManager before
 * every switch. turnOffTorch returns early while the flag is false. The flag only becomes true at
 * the end of turnOnTorch, so turnOffTorch reads cameraManager only after it has been assigned.
 */
package app.torch.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.core.context.AppGlobals
import app.scene.model.StringTables
import text.codec.StringDecoder

/**
 * Assigned only in initCameraManager; any read before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var cameraManager: CameraManager

/**
 * Cleared by both turnOffTorch and initCameraManager, and set true only at the end of turnOnTorch.
 */
var torchEnabled: Boolean = false

fun turnOffTorch() {
    if (!torchEnabled) {
        return
    }
    // CameraManager.setTorchMode exists only from API 23.
    if (Build.VERSION.SDK_INT >= 23) {
        try {
            cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 177), false)
        } catch (e: CameraAccessException) {
            // The exception is logged and swallowed, so the flag below is still cleared.
            e.printStackTrace()
        }
    } else {
        // Below API 23 there is no torch implementation; this fails like reading an unset lateinit property
        throw UninitializedPropertyAccessException("lateinit property " + StringTables.decode(byteArrayOf(), 73) + " has not been initialized")
    }
    // Reached only on the API 23 path; the older path always throws first.
    torchEnabled = false
}

fun initCameraManager() {
    torchEnabled = false
    cameraManager =
        AppGlobals.getContext().getSystemService(StringTables.decode(byteArrayOf(), 158)) as CameraManager
}

fun turnOnTorch() {
    initCameraManager()
    if (torchEnabled) {
        return
    }
    if (Build.VERSION.SDK_INT >= 23) {
        try {
            cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 0), true)
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the flag below is still set true.
            e.printStackTrace()
        }
    } else {
        val packageManager = AppGlobals.getContext().packageManager
        val systemAvailableFeatures = packageManager.systemAvailableFeatures
        // The non-null assertion throws NullPointerException if the feature array is null.
        val length = systemAvailableFeatures!!.size
        var i = 0
        while (true) {
            if (i < length) {
                // A linear scan over the feature names; if none matches, the loop breaks and the
                // flag is set true without calling setTorchMode.
                if (StringDecoder.decode(byteArrayOf(), 97) == systemAvailableFeatures[i].name) {
                    // A matching feature below API 23 has no torch implementation and fails like an unset lateinit property
                    throw UninitializedPropertyAccessException("lateinit property " + StringTables.decode(byteArrayOf(), 242) + " has not been initialized")
                }
                i++
            } else {
                break
            }
        }
    }
    torchEnabled = true
}
