/*
 * Immutable wrapper around a single PlayState, with data-class equality and copy.
 */
package app.player.state

import com.mc.cpyr.module_player.PlayState

data class PlayStateHolder(val playState: PlayState)
