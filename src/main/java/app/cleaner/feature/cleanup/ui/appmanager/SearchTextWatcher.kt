package app.cleaner.feature.cleanup.ui.appmanager

import android.text.Editable
import android.text.TextWatcher
import t.k.z.AppManagerActivity

/** Hands the typed search text to the pages (UiState.title), whose observers filter their app lists by it. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.title.value = s?.toString() ?: ""
    }
}
