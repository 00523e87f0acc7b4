/*
 * Sealed root of the states published on a view model's commands.
 */
package app.ui.base4

sealed class UiState
