package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.Observer

/** A level is done (the count of finished levels changed): its pending hint and overlay go. */
class LevelErrorDialogObserver(private val f: PhraseFragment) : Observer<Int> {
    override fun onChanged(count: Int?) {
        f.job?.cancel()
        f.removeContentView()
    }
}
