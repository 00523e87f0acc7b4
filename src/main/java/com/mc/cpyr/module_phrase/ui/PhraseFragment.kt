package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.analytics.sdk.core.AnalyticsAgent
import com.analytics.sdk.core.report.EventReporter
import com.mc.cpyr.lib_common.ad.AdManager
import com.mc.cpyr.lib_common.coroutine.launchInScope
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.gold.data.GoldRepository
import com.mc.cpyr.lib_common.helper.GameModelTracker
import app.animation.LottieOverlay
import com.mc.cpyr.lib_common.network.NetworkMonitor
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.BaseBindingFragment
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import com.mc.cpyr.module_phrase.model.WordItem
import app.game.phrase.ui.adapter.PhraseAdapter
import com.mc.cpyr.module_phrase.ui.adapter.WordAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.protect.strings.core.codec.StringDecoder
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    var presenter: PhraseAdapter? = null
    var contentView: View? = null
    var listAdapter: WordAdapter? = null

    override val layoutId: Int
        get() = R.layout.game_phrase_fragment_phrase

    val viewModelLazy: Lazy<PhraseViewModel> = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    val viewModel: PhraseViewModel
        get() = viewModelLazy.value

    var job : Job ?= null
    var retryCount: Int? =Int.MAX_VALUE

    val stateLazy = lazy { LottieOverlay() }

    fun removeContentView() {
        stateLazy.value.apply {
            contentView?.apply {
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
        GoldRepository.getInstance().goldLiveData().observe(this, GoldObserver(this))
        mDataBinding.toolbar.setToolbarListener(PhraseToolbarListener(this))

        mDataBinding.rewardView.setOnClickListener(this)
        viewModel.levelInfo.observe(viewLifecycleOwner, LevelInfoObserver(this))
        viewModel.currentLevelPhraseList.observe(viewLifecycleOwner, LevelPhraseListObserver(this))
        viewModel.currentPhrase.observe(viewLifecycleOwner, CurrentPhraseObserver(this))
        viewModel.showSuccessDialog.observe(viewLifecycleOwner, SuccessDialogObserver(this))
        viewModel.showLevelErrorDialog.observe(viewLifecycleOwner, LevelErrorDialogObserver(this))
        EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 42))

        val adPosition = StringDecoder.decode(byteArrayOf(), 205)
        AdManager.showAd(adPosition, mDataBinding.adContainer, this) { status: AdStatus ->
            // only the statuses with ordinal 3 and 4 are reported, each with its own event
            when (status.ordinal) {
                3 -> EventReporter.report(StringDecoder.decode(byteArrayOf(), 27))
                4 -> EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 128))
                else -> {  }
            }
        }

    }

    fun getCurrentItemView(): View? {
        return viewModel.selectedWordItem()?.let {
            if(null!= listAdapter) {
                (mDataBinding.wordRecyclerView.findViewHolderForLayoutPosition(it.position)
                        as? WordAdapter.WordViewHolder)?.icon
            } else {
                null
            }
        }
    }

    inner class ItemClickHandler : WordAdapter.OnItemClickListener{
        override fun onItemClick(view: View?, position: Int, itemable : WordItem?) {
            if(!NetworkMonitor.enabled) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }
            removeContentView()
            val phraseItem = itemable ?: return
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 198))
            val phraseViewModel = viewModel
            val activity = requireActivity()
            if (!phraseViewModel.isBusy) {
                phraseViewModel.isBusy = true
                phraseViewModel.hasAnswered = true
                val board = phraseViewModel.levelInfo.value
                if (board == null) {
                    phraseViewModel.showTip(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 44))
                    phraseViewModel.isBusy = false
                } else {
                    // the board is four cells wide
                    val slot = board.slots[board.row * 4 + board.column]
                    slot.word = phraseItem.word
                    phraseViewModel.currentPhrase.ooooooOo(slot)
                    phraseViewModel.launchInScope {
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
                    if (retryCount!! <= 0) {
                        val phraseViewModel = viewModel
                        val activity = requireActivity()
                        val levelData = phraseViewModel.currentLevelPhraseList.value
                        if (levelData != null) {
                            levelData.record.filledCount = 0
                            phraseViewModel.launchInScope {
                                phraseViewModel.restartLevel(levelData)
                            }
                            phraseViewModel.hasAnswered = false
                            val awardHelper = phraseViewModel.awardHelper
                            awardHelper.awardConfig()
                            val amount = GoldRepository.getInstance().calculateGoldAward()
                            awardHelper.awardType = GameAwardType.GOLD
                            awardHelper.showAward(amount, activity)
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
        job ?.apply {
            cancel()
        }
        removeContentView()
    }

    override fun onResume() {
        super.onResume()
        GameModelTracker.setCurrentModel(Model.PHRASE)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 100)
        }
    }

}
