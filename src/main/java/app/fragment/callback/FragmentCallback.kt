package app.fragment.callback

import androidx.fragment.app.Fragment
import platform.core.common.base.BaseObservable
import sdk.ads.AdPlacement

interface FragmentCallback {

  val fragmentTask: BaseObservable<Fragment>

  fun addListener(listener: AdPlacement)

}
