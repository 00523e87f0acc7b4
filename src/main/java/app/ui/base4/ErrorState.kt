/*
 * UI state carrying an error message, which may be null.
 */
package app.ui.base4

class ErrorState(val message: String?) : UiState()
