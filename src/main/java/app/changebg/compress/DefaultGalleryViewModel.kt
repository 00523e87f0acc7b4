/*
 * Declares a gallery view model that adds nothing to BaseViewModel.
 */
package app.changebg.compress

import app.ui.base4.BaseViewModel

class DefaultGalleryViewModel : BaseViewModel()
