/*
 * Item info lookup that returns all items or those matching ids or names.
 */
package app.data.repository

import app.item.model.ItemInfo

interface Repository {
    fun getAll(): List<ItemInfo>
    fun findByIds(ids: List<String>): List<ItemInfo>
    fun findByNames(names: List<String>): List<ItemInfo>
}
