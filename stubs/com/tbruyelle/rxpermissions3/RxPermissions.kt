// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): asks the system for the
// permissions through a view-less fragment and gives true when all of them are granted; requestEach gives each
// permission's answer (granted, or denied with the system's "may ask again").
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permissions.result.PermissionResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun request(vararg permissions: String): Observable<Boolean> =
        ask(permissions).map { answers -> answers.all { it == PackageManager.PERMISSION_GRANTED } }

    /** One answer a permission, in the order asked. */
    fun requestEach(vararg permissions: String): Observable<PermissionResult> = ask(permissions).flatMap { answers ->
        Observable.fromIterable(permissions.mapIndexed { i, name ->
            val granted = answers.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            PermissionResult(name, granted, !granted && activity.shouldShowRequestPermissionRationale(name))
        })
    }

    private fun ask(permissions: Array<out String>): Observable<IntArray> {
        val answers = permissions.map { ContextCompat.checkSelfPermission(activity, it) }.toIntArray()
        if (answers.all { it == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(answers)
        }
        val fragment = RequestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitNowAllowingStateLoss()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(*permissions), 1)
        return fragment.results.take(1)
    }

    /** Receives the system's answer and removes itself. */
    class RequestFragment : Fragment() {
        val results: PublishSubject<IntArray> = PublishSubject.create()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            results.onNext(if (grantResults.isEmpty()) intArrayOf(PackageManager.PERMISSION_DENIED) else grantResults)
            results.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
