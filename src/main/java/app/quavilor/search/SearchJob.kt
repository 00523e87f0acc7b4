package app.quavilor.search

import app.support.text.codec.strings.StringDecoder
import app.lib.android.base.common.state.StateValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads up to 10 hotwords in the background; on failure, reports an error unless a success is already shown. */
suspend fun SearchViewModel.loadHotwords() {
    val fresh = try {
        withContext(Dispatchers.IO) {
            val cached = fetchHotwords()
            cached?.takeIf { it.isNotEmpty() }?.take(10)
                ?: emptyList()
        }
    } catch (e: Exception) {
        null
    }

    if (fresh != null) {
        hotwords.value = StateValue.Success(fresh.toList())
    } else if (hotwords.value !is StateValue.Success) {
        hotwords.value = StateValue.Error(StringDecoder.decode(byteArrayOf(), 236), mutableListOf())
    }
}
