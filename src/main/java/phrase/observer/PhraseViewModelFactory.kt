/*
 * Supplies ViewModelProvider with a new PhraseViewModel on each create call and throws
 * IllegalArgumentException for other requested classes.
 */
package phrase.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import shared.text.StringDecoder

class PhraseViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes for PhraseViewModel itself or any class it can be assigned to.
            if (!modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 20))
            }
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
    }
