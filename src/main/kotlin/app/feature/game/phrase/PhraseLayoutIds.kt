package app.feature.game.phrase

import app.R

/** The quiz module's layout ids, under the names its binding mapper reads. */
object PhraseLayoutIds {
    @JvmField val game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase
}
