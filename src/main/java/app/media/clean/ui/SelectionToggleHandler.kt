/*
 * Mirrors a group's expand or collapse in the fragment's flat item list, then hands the whole list
 * back to the adapter.
 */
package app.media.clean.ui

import app.net.model.StateSnapshot

/**
 * 展开时把分组的子项插入到该位置之后，收起时移除这些子项，然后刷新列表
 */
class SelectionToggleHandler(val fragment: DocumentListFragment) :
    (Boolean, StateSnapshot, Int) -> Unit {
    override fun invoke(expanded: Boolean,
        group: StateSnapshot,
        position: Int
    ) {
        if (expanded) {
            // Children go right after the group at position. removeAll drops every equal element,
            // including any copies elsewhere.
            fragment.items.addAll(position + 1, group.items)
        } else {
            fragment.items.removeAll(group.items)
        }
        fragment.adapter.items = fragment.items
        fragment.adapter.notifyDataSetChanged()
    }
}
