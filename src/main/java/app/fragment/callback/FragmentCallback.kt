/*
 * Declares a contract that exposes an observable stream of Fragment values and accepts AdPlacement
 * listeners.
 */
package app.fragment.callback

import androidx.fragment.app.Fragment
import reactive.stream.api.core.BaseObservable
import sdk.ads.AdPlacement

interface FragmentCallback {

  val fragmentTask: BaseObservable<Fragment>

  fun addListener(listener: AdPlacement)

}
