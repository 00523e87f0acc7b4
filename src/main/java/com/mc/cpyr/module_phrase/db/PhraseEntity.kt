package com.mc.cpyr.module_phrase.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A quiz level of the phrase database: the row that [phrase.repository.RecordDaoImpl] reads into a PhraseRecord. */
@Entity
data class PhraseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val title: String,
    val content: String,
    val author: String,
    val source: String,
    val dir: String,
    val clip: String?
)
