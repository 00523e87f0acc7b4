/*
 * Data class of a name and two optional renderers; equals, hashCode and copy ignore the mutable
 * meta field.
 */
package app.data.model2

import app.ad.event.dispatch.handler.click.Renderer
import app.ui.dialog.host.DialogListener

data class Triple(
    val name: String,
    val first: Renderer?,
    val second: Renderer?
) {
    var meta: DialogListener? = null

}
