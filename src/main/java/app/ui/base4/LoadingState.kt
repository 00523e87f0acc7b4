/*
 * Single shared state posted when a launched block starts running.
 */
package app.ui.base4

object LoadingState : UiState()
