/*
 * Contract for saving one ItemBundle with a success flag, and loading it back or null.
 */
package app.settings.holder.storage

import app.parcel.ItemBundle

interface Storage {
    /**
     *保存
     */
    fun save(bundle: ItemBundle): Boolean

    /**
     *加载
     */
    fun load(): ItemBundle?
}
