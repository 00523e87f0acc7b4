package app.media.clean.ui

import app.net.model.StateSnapshot

internal class SelectionToggleLambda(
    private val owner : CyleLorFragment
) : Function3<Boolean, StateSnapshot, Int, Unit> {
    override fun invoke(selected: Boolean, snapshot: StateSnapshot, position: Int) {
        if (selected) {
            owner.displayItems.addAll(position + 1, snapshot.items)
        } else {
            owner.displayItems.removeAll(snapshot.items)
        }
        owner.getAdapter().submitItems(owner.displayItems)
        owner.getAdapter().notifyDataSetChanged()
    }
}
