/*
 * Suspending calls that add, remove, clear and read stored RecordId readings, either all at once
 * or by timestamp.
 */
package app.data.page.dao

/** The readings table, implemented by PageDaoImpl. */
interface RecordDao {
    suspend fun insert(vararg records: RecordId)

    suspend fun delete(vararg records: RecordId)

    suspend fun deleteAll()

    suspend fun getEntriesSince(timestamp: Long): List<RecordId>

    suspend fun getAll(): List<RecordId>
}
