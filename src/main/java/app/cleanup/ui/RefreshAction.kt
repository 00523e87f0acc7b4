/*
 * Shows again the item held by the owning RemoveStatusLambda.
 */
package app.cleanup.ui

class RefreshAction(private val owner: RemoveStatusLambda) : () -> Unit {

    override fun invoke() {
        owner.gallery.showItem(owner.item)
    }
}
