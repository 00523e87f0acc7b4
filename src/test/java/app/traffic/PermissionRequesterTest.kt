package app.traffic

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.permission.dialog.PermissionDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    @Test
    fun aRefusalForGoodAnswersFalseAndOffersTheSettingsDialogAndAGrantAnswersTrue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = ArrayList<Boolean>()
        PermissionRequester.requestPermission(activity) { answers.add(it) }
        // the system refuses and won't ask again
        @Suppress("DEPRECATION")
        activity.supportFragmentManager.findFragmentByTag(RxPermissions.RequestFragment::class.java.name)!!
            .onRequestPermissionsResult(1, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
        assertTrue(activity.supportFragmentManager.fragments.any { it is PermissionDialogFragment })

        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PermissionRequester.requestPermission(activity) { answers.add(it) }
        assertEquals(listOf(false, true), answers)
    }
}
