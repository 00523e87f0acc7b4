/*
 * Runs the phrase puzzle screen: two four-column grids, a toolbar, a reward button and an ad slot,
 * all driven by a view model shared with the host activity. loadData sets up the grids and
 * subscribes observers to the view model's LiveData and to the gold counter. Tapping an answer
 * writes its label into the current board slot and hands the submission to the view model, while
 * the reward button restarts the level and shows a gold award. The isLoading and isCompleted flags
 * are shared with the view model. The overlay view in contentView is detached on answer taps and
 * when the view is destroyed.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.analytics.sdk.core.AnalyticsAgent
import sdk.base.EventReporter
import app.ad.loader2.AdLoader as AdManager
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.game.award.counter.AwardCounter as GoldRepository
import app.animation.SourceModelHolder as GameModelTracker
import app.animation.LottieOverlay
import app.update.work.UpdateScheduler as NetworkMonitor
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.BaseBindingFragment
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import app.model.Settings2 as WordItem
import app.game.phrase.ui.adapter.PhraseAdapter
import app.game.phrase.ui.adapter.AnswerAdapter as WordAdapter
import phrase.observer.PhraseChangeObserver as CurrentPhraseObserver
import phrase.observer.PhraseProgressObserver as LevelPhraseListObserver
import phrase.observer.PhraseStateObserver as SuccessDialogObserver
import phrase.observer.PhraseViewModel
import phrase.observer.PhraseViewModelFactory
import phrase.observer.PhraseToolbarListener
import phrase.observer.WalletBalanceObserver as GoldObserver
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.protect.strings.core.codec.StringDecoder
import kotlinx.coroutines.Job

/**
 * Registered under this route path so it can be opened by path instead of by class.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    var presenter: PhraseAdapter? = null
    /**
     * View detached by removeContentView; null means there is nothing to remove.
     */
    var contentView: View? = null
    /**
     * While this is null, getCurrentItemView always returns null.
     */
    var listAdapter: WordAdapter? = null

    override val layoutId: Int
        get() = R.layout.game_phrase_fragment_phrase

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance, and
     * it outlives this fragment's view; lazy so requireActivity runs only after attachment.
     */
    val viewModelLazy: Lazy<PhraseViewModel> = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    val viewModel: PhraseViewModel
        get() = viewModelLazy.value

    /**
     * Cancelled in onDestroyView if set.
     */
    var job : Job ?= null
    /**
     * The reward branch of onClick acts only at zero or below, so with this start value it stays
     * inert until something lowers it.
     */
    var retryCount: Int =Int.MAX_VALUE

    val stateLazy = lazy { LottieOverlay() }

    fun removeContentView() {
        // Reading stateLazy.value creates the overlay on the first call, although the block only
        // works on contentView.
        stateLazy.value.apply {
            contentView?.apply {
                // Only a view whose parent is a ViewGroup is detached; the reference is cleared
                // either way, so repeated calls do nothing.
                parent?.let {
                    (it as? ViewGroup)?.removeView(this)
                }
            }
        }
        contentView = null
    }

    override fun doFirstLoadData() {}

    override fun loadData() {
        Log.i(StringDecoder.decode(byteArrayOf(), 200), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 128))
        mDataBinding.apply {
            phraseRecyclerView.apply {
                // Four columns, matching the four-wide row indexing in ItemClickHandler.
                layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)

            }
            wordRecyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            }
        }
        AnalyticsAgent.run {
            refreshSession()
            syncConfig()
        }
        // Bound to the fragment's own lifecycle, unlike the view-model observers below, which use
        // viewLifecycleOwner and stop when the view is destroyed.
        GoldRepository.getInstance().getValueHolder().observe(this, GoldObserver(this))
        mDataBinding.toolbar.toolbarListener = PhraseToolbarListener(this)

        mDataBinding.rewardView.setOnClickListener(this)
        viewModel.countyData.observe(viewLifecycleOwner, LevelInfoObserver(this))
        viewModel.sortingResult.observe(viewLifecycleOwner, LevelPhraseListObserver(this))
        viewModel.eventData.observe(viewLifecycleOwner, CurrentPhraseObserver(this))
        viewModel.state.observe(viewLifecycleOwner, SuccessDialogObserver(this))
        viewModel.clickCount.observe(viewLifecycleOwner, LevelErrorDialogObserver(this))
        EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 42))

        val adPosition = StringDecoder.decode(byteArrayOf(), 205)
        // The lambda receives load status updates for the ad shown in adContainer.
        AdManager.loadAd(adPosition, mDataBinding.adContainer, this) { status: AdStatus ->
            // only the statuses with ordinal 3 and 4 are reported, each with its own event
            when (status.ordinal) {
                3 -> EventReporter.report(StringDecoder.decode(byteArrayOf(), 27))
                4 -> EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 128))
                else -> {  }
            }
        }

    }

    /**
     * Uses the selected item's level as a layout position in wordRecyclerView. Returns null if
     * nothing is selected, if there is no adapter, or if that position has no laid-out
     * AnswerViewHolder.
     */
    fun getCurrentItemView(): View? {
        return viewModel.findSelectedItem()?.let {
            if(null!= listAdapter) {
                (mDataBinding.wordRecyclerView.findViewHolderForLayoutPosition(it.level)
                        as? WordAdapter.AnswerViewHolder)?.icon
            } else {
                null
            }
        }
    }

    inner class ItemClickHandler : WordAdapter.OnItemClickListener{
        override fun onItemClick(view: View?, position: Int, itemable : WordItem?) {
            // When offline, only the toast is shown; the overlay and all state stay as they are.
            if(!NetworkMonitor.isNetworkAvailable) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }
            removeContentView()
            val phraseItem = itemable ?: return
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 198))
            val phraseViewModel = viewModel
            val activity = requireActivity()
            // A tap while a submission is in flight is ignored. isLoading is reset here only when
            // there is no board; otherwise resetting it is left to the view model.
            if (!phraseViewModel.isLoading) {
                phraseViewModel.isLoading = true
                phraseViewModel.isCompleted = true
                val board = phraseViewModel.countyData.value
                if (board == null) {
                    phraseViewModel.showToast(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 44))
                    phraseViewModel.isLoading = false
                } else {
                    // the board is four cells wide
                    val slot = board.items[board.height * 4 + board.width]
                    slot.note = phraseItem.label
                    // Posted before submitting, so CurrentPhraseObserver already sees the slot
                    // with its new note.
                    phraseViewModel.eventData.value = slot
                    phraseViewModel.launch {
                        phraseViewModel.submitAnswer(slot, phraseItem, activity)
                    }
                }
            }
        }
    }
    override fun onClick(view: View?) {
        with(mDataBinding) {
            when(view) {
                rewardView -> {
                    // Nothing happens unless retryCount is zero or below and sortingResult holds a
                    // value.
                    if (retryCount!! <= 0) {
                        val phraseViewModel = viewModel
                        val activity = requireActivity()
                        val levelData = phraseViewModel.sortingResult.value
                        if (levelData != null) {
                            // Evictions are reset before the restart is launched.
                            levelData.first.evictions = 0
                            phraseViewModel.launch {
                                phraseViewModel.restartLevel(levelData)
                            }
                            phraseViewModel.isCompleted = false
                            val awardHelper = phraseViewModel.lazyStore
                            // The config is ensured before the reward amount is calculated from
                            // it.
                            GoldRepository.getInstance().ensureConfig()
                            val amount = GoldRepository.getInstance().calculateReward()
                            awardHelper.awardType = GameAwardType.GOLD
                            awardHelper.show(amount, activity)
                        }
                    }
                }
                else -> {
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job stops its pending work once the view is gone, and the overlay is
        // detached as well.
        job ?.apply {
            cancel()
        }
        removeContentView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the tracker shows this screen again after the user returns from
        // another one.
        GameModelTracker.setModel(Model.PHRASE)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Runs once, when the class is initialized; the call's return value is discarded.
         */
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 100)
        }
    }

}
