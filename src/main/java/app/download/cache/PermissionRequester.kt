package app.download.cache

import androidx.fragment.app.Fragment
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
        val allPermissions: Collection<String> = listOf(*permissions)
        RxPermissions(fragment)
            .request(*allPermissions.toTypedArray())
            .subscribe(BooleanCallbackAdapter(callback))
    }
}
