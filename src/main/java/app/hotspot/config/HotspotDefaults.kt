/*
 * Empty view model that adds nothing to BaseViewModel's behaviour.
 */
package app.hotspot.config

import app.ui.mvvm.BaseViewModel

internal class HotspotDefaults : BaseViewModel()
