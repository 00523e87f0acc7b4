// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): asks the system for the
// permissions through a view-less fragment and gives true when all of them are granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks the system for the permissions when request is called, not on subscription as RxPermissions
 * does, through a new view-less fragment that removes itself once answered; it gives true only
 * when every permission is granted.
 */
class RxPermissions(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        val fragment = RequestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitNowAllowingStateLoss()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(*permissions), 1)
        return fragment.results.take(1)
    }

    /** Receives the system's answer and removes itself. */
    class RequestFragment : Fragment() {
        val results: PublishSubject<Boolean> = PublishSubject.create()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            results.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            results.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
