package phrase.data

import phrase.model.PhraseRecord
import app.phrase.model.PhraseSource
import app.phrase.model.PhraseStorage
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.PhraseStorageImpl
import lib.cipher.TextDecoder

class PhraseRepository(
) {
    val source: PhraseSource by lazy { PhraseImpl() }
    val storage: PhraseStorage by lazy { PhraseStorageImpl() }

    // 按序号取记录中对应的文本
    fun textAt(record: PhraseRecord, axis: Int): String = when (axis) {
        1 -> record.content
        2 -> record.translation
        3 -> record.source
        else -> record.author
    }

    companion object {
        const val INITIAL_INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 6)
        }
    }
}
