package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.game.phrase.ui.adapter.AnswerAdapter
import app.game.phrase.ui.adapter.PhraseAdapter
import app.model.Bundle2
import kotlinx.coroutines.launch
import phrase.observer.refreshPhraseFragment

/** A new level: its grid and its words go to the page's lists, and the hint on the right word is scheduled. */
class LevelInfoObserver(private val f: PhraseFragment) : Observer<Bundle2> {
    override fun onChanged(level: Bundle2) {
        f.presenter = PhraseAdapter(level.items)
        f.mDataBinding.phraseRecyclerView.adapter = f.presenter
        f.listAdapter = AnswerAdapter(level.children).apply { listener = f.ItemClickHandler() }
        f.mDataBinding.wordRecyclerView.adapter = f.listAdapter
        f.viewModel.isLoading = false
        f.job?.cancel()
        f.job = f.viewLifecycleOwner.lifecycleScope.launch { f.refreshPhraseFragment() }
    }
}
