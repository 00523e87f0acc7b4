package app.data.page.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored reading: when it was taken and its kind; cachedHash is the row key the database gives it. */
@Entity
class RecordId(@JvmField val timestamp: Long, @JvmField val kind: Int) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var cachedHash: Int? = null
}
