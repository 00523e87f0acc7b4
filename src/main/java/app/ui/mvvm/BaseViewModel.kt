/*
 * View-model base whose events let bound screens finish or dismiss their loading dialog.
 */
package app.ui.mvvm

import app.common.model.Marker
import core.framework.ui.base.host.lifecycle.viewmodel.CoreViewModel
import core.event.GoldEvent

abstract class BaseViewModel : CoreViewModel() {
    val finishEvent = GoldEvent<Boolean>()
    val loadingEvent = GoldEvent<Marker>()
}
