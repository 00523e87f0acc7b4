package app.traffic

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

/** The scenes' storage request (ScenesLandingBase, before Android 11): each answer goes to [SessionResultConsumer]. */
object PermissionRequester {
    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        RxPermissions(activity)
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(SessionResultConsumer(callback, activity))
    }
}
