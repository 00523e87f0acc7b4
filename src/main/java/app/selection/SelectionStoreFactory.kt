/*
 * Supplies the lazy initializer that builds each new SelectionStore.
 */
package app.selection

internal object SelectionStoreFactory : () -> SelectionStore {
    override fun invoke(): SelectionStore = SelectionStore()
}
