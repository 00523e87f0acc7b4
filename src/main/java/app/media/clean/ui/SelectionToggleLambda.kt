/*
 * Inserts a snapshot's items into the fragment's list right after the given position, or removes
 * them, and then refreshes the adapter.
 */
package app.media.clean.ui

import app.net.model.StateSnapshot

internal class SelectionToggleLambda(
    private val owner : CyleLorFragment
) : Function3<Boolean, StateSnapshot, Int, Unit> {
    override fun invoke(selected: Boolean, snapshot: StateSnapshot, position: Int) {
        if (selected) {
            // For example, position 2 inserts the items starting at index 3.
            owner.items.addAll(position + 1, snapshot.items)
        } else {
            owner.items.removeAll(snapshot.items)
        }
        owner.adapter.items = owner.items
        owner.adapter.notifyDataSetChanged()
    }
}
