/*
 * Base for list entries that fill the given View in bind.
 */
package app.ads.api

import android.view.View

abstract class ViewItem {
    abstract fun bind(view: View)
}
