/*
 * Supplies AdActionViewModel instances to a ViewModelProvider, each one built around a freshly
 * constructed ConfigHolder, so no config state is shared between view models.
 */
package ad.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings.holder.ConfigHolder

class AdActionViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Check if the model class is assignable from AdActionViewModel
        if (modelClass.isAssignableFrom(AdActionViewModel::class.java)) {
            // Any requested class that AdActionViewModel can be assigned to, including ViewModel
            // itself, receives a new instance.
            return AdActionViewModel(
                ConfigHolder()
            ) as T
        } else {
            // Any other class fails with an exception instead of returning null.
            throw IllegalArgumentException(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
                    byteArrayOf(),
                    215
                )
            ) // Handle unknown ViewModel classes
        }
    }
}
