/*
 * Single-method callback that receives the integer position that was selected.
 */
package app.lottery.listener

interface PositionListener {
    fun onPositionSelected(position: Int)
}
