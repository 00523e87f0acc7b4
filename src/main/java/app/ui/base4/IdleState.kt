/*
 * Single shared state posted after a launched block returns normally.
 */
package app.ui.base4

object IdleState : UiState()
