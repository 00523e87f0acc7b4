/*
 * Receives dialog close, open and action callbacks; open and action return Boolean.
 */
package app.ui.dialog.host

import app.ad.event.dispatch.handler.click.Renderer

interface DialogListener {
    fun close()

    fun onOpen(host: DialogHost, data: Renderer): Boolean

    fun onAction(host: DialogHost, renderer: Renderer, data: Renderer): Boolean
}
