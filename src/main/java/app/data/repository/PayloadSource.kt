/*
 * Abstraction that loads an item summary from a given path string.
 */
package app.data.repository

import app.item.model.ItemSummary

interface PayloadSource {
    fun load(path: String): ItemSummary
}
