/*
 * Requests Android runtime permissions through RxPermissions and passes its boolean result to a
 * Kotlin callback via BooleanCallbackAdapter; that result is true only if every listed permission
 * is granted. The fragment form merges caller lists, while the activity form always asks for
 * external storage read and write.
 */
package app.download.cache

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import strings.codec.StringDecoder

object PermissionRequester {
    init {
        // The decoded value is discarded.
        StringDecoder.decode(byteArrayOf(), 11)
    }

    fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        extraPermissions: Array<String>? = null,
        callback: (Boolean) -> Unit,
    ) {
        // Null extras add nothing; the base permissions come first and the extras after, so A plus
        // B requests A then B.
        val allPermissions: Collection<String> = listOf(*permissions) + extraPermissions.orEmpty()
        RxPermissions(fragment)
            .request(*allPermissions.toTypedArray())
            .subscribe(BooleanCallbackAdapter(callback))
    }

    /** The scenes' storage request (ScenesLandingBase): the same request, from an activity. */
    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        RxPermissions(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(BooleanCallbackAdapter(callback))
    }
}
