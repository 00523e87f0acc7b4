package app.phrase.model

import phrase.model.PhraseRecord

/** Where the idiom quiz takes its records from: the current one, a matching one, and the texts that go with it. */
interface PhraseSource {
    /** The record the quiz is on, or null when there is none. */
    val session: PhraseRecord?

    /** A record that matches [text] of [title] on [axis]. */
    fun getSentence(axis: Int, text: String, title: String, ratio: Float): PhraseRecord?

    /** Up to [count] texts of the kind [axis] names that go with [text]. */
    fun getPhrases(axis: Int, text: String, count: Int, ratio: Float): List<String>?
}
