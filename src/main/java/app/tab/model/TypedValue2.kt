/*
 * Pairs a MediaItem with an integer type; both fields are mutable.
 */
package app.tab.model

import app.download.model.MediaItem

data class TypedValue2(var type: Int, var value: MediaItem)
