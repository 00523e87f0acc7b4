/*
 * Builds a two-page video cleaning screen: a view pager holds two CyleLorFragment pages, each
 * given a different type list from CleanDialogHelper, with custom tab views and two action
 * buttons. The selected media comes from the shared MediaSelection singleton, which setupViews
 * observes alongside the activity-scoped view model's result. The clean button logs an event, asks
 * for confirmation and, on confirm, shows a non-cancelable loading state and runs a ListFragment
 * task. The save button saves every selected video off the main thread, then walks a three-step
 * StepRunner sequence that ends by dismissing loading. Both buttons do nothing when the selection
 * is empty.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.context.AppGlobals
import app.ui.mvvm.BaseBindingFragment
import app.sort.TabPagerAdapter
import app.clean.util.CleanDialogHelper
import app.media.clean.ui.ClearCleanCountLambda
import app.media.clean.ui.ListFragment
import app.media.clean.ui.CyleLorFragment
import app.media.clean.ui.TxTabSelectListener
import app.media.clean.ui.VideoCleanAction
import app.media.clean.ui.VideoCleanAction2
import app.media.clean.ui.VideoCleanLambda
import app.media.clean.ui.VideoCleanObserver
import app.media.clean.ui.VideoCleanObserver2
import com.cleaner.clean.media.VideoCleanPageListener
import app.gallery.delete.queue.DeleteQueue
import app.feature.media.selection.MediaSelection
import app.media.track.EventTracker
import app.wechat.viewmodel.AuthViewModel
import app.R.layout as LayoutResIds
import com.cleaner.cleanup.binding.TabPageFragment
import app.cleanup.query.VideoStore
import com.framework.core.app.base.helper.StepRunner
import com.vellafen.module.widget.TxTab
import com.support.text.codec.core.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oO00ooOO.oo00o0o0.o0000
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BaseBindingFragment<TabPageFragment, AuthViewModel>() {
    override fun getLayoutId2(): Int = LayoutResIds.cleanup_fragment_video_clean

    /**
     * The provider is scoped to the activity, so every fragment in that activity that asks the
     * same way gets one shared AuthViewModel instance.
     */
    override fun createViewModel(): AuthViewModel =
        ViewModelProvider(requireActivity(), AuthViewModel.Factory()).get(AuthViewModel::class.java)

    /**
     * Holds the custom tab views in page order, so entry i is placed on pager tab i in
     * observeData.
     */
    var tabs = mutableListOf<TxTab>()
    var tabFactory = CleanDialogHelper()
    fun onLazyLoad() {}

    override fun setupViews() {
        // Both observers use this fragment as their lifecycle owner, so they receive updates only
        // while it is active.
        MediaSelection.getInstance().selectedLiveData.observe(this, VideoCleanObserver(this))
        viewModel.resultLive.observe(this, VideoCleanObserver2(this))
    }

    internal lateinit var coordinator: DeleteQueue

    var pendingCallback: (() -> Unit)? = null

    /**
     * Keeps a reference to the last task started from the clean confirmation.
     */
    var pendingRunnable: Runnable? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeData() {
        // Page order matters: index 0 gets the alternate types with flag true, and index 1 gets
        // the default types with false.
        val fragments = ArrayList<Fragment>()
        fragments.add(
            CyleLorFragment.newInstance(
                tabFactory.getAlternateTypes(),
                true,
                o0000.ooOoO0oo(byteArrayOf(), 240)
            )
        )
        fragments.add(
            CyleLorFragment.newInstance(
                tabFactory.getDefaultTypes(),
                false,
                o0000.ooOoO0oo(byteArrayOf(), 240)
            )
        )
        binding.viewPager.adapter = TabPagerAdapter(fragments, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(VideoCleanPageListener(this))
        binding.tabLayout.addOnTabSelectedListener(TxTabSelectListener())
        // setupWithViewPager creates tabs from the adapter, so custom views can only be attached
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val pagerAdapter = binding.viewPager.adapter
        // A missing adapter gives a count of 0, and the loop below then does nothing.
        val adapterCount = pagerAdapter?.count ?: 0
        tabs.add(tabFactory.createTab(o0000.ooOoO0oo(byteArrayOf(), 77), tabFactory.buildTabBeans(VideoCleanAction(this), VideoCleanAction2(this))))
        tabs.add(tabFactory.createTab(o0000.ooOoO0oo(byteArrayOf(), 34), tabFactory.buildDetailItems(ClearCleanCountLambda(this), VideoCleanLambda(this))))
        // tabs must have at least adapterCount entries; with two pages and two tabs, i runs over 0
        // and 1.
        for (i in 0 until adapterCount) {
            binding.tabLayout.getTabAt(i)?.setCustomView(tabs[i])
        }

        // With two pages, both stay alive when off screen, so their state survives tab switches.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = INITIAL_TAB

        binding.cleanButton.setOnClickListener {
            val selectedItems = MediaSelection.getInstance().selectedItems
            // An empty selection returns before any logging, dialog or loading.
            if (selectedItems.isEmpty()) return@setOnClickListener

            val loginState = viewModel.loginState
            val event = StringCodec.decode(byteArrayOf(), 224)
            // Maps the view model's loginState to a status label: 2 and 4 each have their own
            // label, and any other value shares a third. The confirm and cancel handlers repeat
            // the same mapping.
            val userStatus = when (loginState) {
                2 -> StringCodec.decode(byteArrayOf(), 62)
                4 -> o0000.ooOoO0oo(byteArrayOf(), 126)
                else -> o0000.ooOoO0oo(byteArrayOf(), 186)
            }
            EventTracker.logEventDetail(event, userStatus)

            tabFactory.showConfirmDialog(
                requireActivity(),
                selectedItems,
                {
                    // loginState is read again when the user confirms, so the logged status
                    // reflects any change made while the dialog was open.
                    val state = viewModel.loginState
                    val confirmEvent = StringCodec.decode(byteArrayOf(), 177)
                    val status = when (state) {
                        2 -> StringCodec.decode(byteArrayOf(), 62)
                        4 -> o0000.ooOoO0oo(byteArrayOf(), 126)
                        else -> o0000.ooOoO0oo(byteArrayOf(), 186)
                    }
                    EventTracker.logEventDetail(confirmEvent, status)
                    showLoading(o0000.ooOoO0oo(byteArrayOf(), 161))
                    // Loading is made non-cancelable so it cannot be dismissed while the task
                    // runs.
                    setDialogCancelable(false)
                    val task = ListFragment(this)
                    // The task is stored before run() is called, so the fragment keeps a reference
                    // to it while it runs.
                    pendingRunnable = task
                    task.run()
                },
                {
                    // Cancelling only logs an event; the selection and the screen stay as they
                    // were.
                    val state = viewModel.loginState
                    val cancelEvent = o0000.ooOoO0oo(byteArrayOf(), 127)
                    val status = when (state) {
                        2 -> StringCodec.decode(byteArrayOf(), 62)
                        4 -> o0000.ooOoO0oo(byteArrayOf(), 126)
                        else -> o0000.ooOoO0oo(byteArrayOf(), 186)
                    }
                    EventTracker.logEventDetail(cancelEvent, status)
                },
                o0000.ooOoO0oo(byteArrayOf(), 47)
            )
        }
        binding.saveButton.setOnClickListener {
            val selectedItems = MediaSelection.getInstance().selectedItems
            if (selectedItems.isEmpty()) return@setOnClickListener

            val loginState = viewModel.loginState
            val event = StringCodec.decode(byteArrayOf(), 167)
            val status = when (loginState) {
                2 -> StringCodec.decode(byteArrayOf(), 62)
                4 -> o0000.ooOoO0oo(byteArrayOf(), 126)
                else -> o0000.ooOoO0oo(byteArrayOf(), 186)
            }
            EventTracker.logEventDetail(event, status)
            showLoading(StringCodec.decode(byteArrayOf(), 69))
            setDialogCancelable(false)
            // Steps run one after another; each resumes its continuation when done.
            val stepRunner = StepRunner(null)
            val saveVideoRunnable = object : StepRunner.Step {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = continuation
                    // The loop runs on the IO dispatcher over the list captured at click time, so
                    // later selection changes do not affect this save.
                    lifecycleScope.launch(Dispatchers.IO) {
                        for (media in selectedItems) {
                            VideoStore().saveVideo(AppGlobals.getContext(), media.path!!)
                        }
                        // After saving, the loading state stays visible for another 2000 ms, and
                        // then resuming lets StepRunner move on to the next step.
                        delay(2000)
                        stepContinuation.resume(true)
                    }
                }
            }
            stepRunner.addStep(saveVideoRunnable)
            val updateUiRunnable = object : StepRunner.Step {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = continuation
                    // withContext(Main) makes sure the loading text is updated on the main thread,
                    // which is then followed by a further 1000 ms wait.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            showLoading(StringCodec.decode(byteArrayOf(), 78))
                        }
                        delay(1000)
                        stepContinuation.resume(true)
                    }
                }
            }
            stepRunner.addStep(updateUiRunnable)
            val dismissLoadingRunnable = object : StepRunner.Step {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = continuation
                    // Runs directly inside the suspendCoroutine block and resumes at once, so this
                    // step finishes without waiting.
                    dismissLoading()
                    stepContinuation.resume(true)
                }
            }
            stepRunner.addStep(dismissLoadingRunnable)
            // execute is launched in the fragment's lifecycleScope. Once saving is done, the
            // delays add at least 3000 ms (2000 plus 1000) before loading is dismissed.
            lifecycleScope.launch { stepRunner.execute() }
        }
    }

    companion object {
        /**
         * Page index selected when the pager is first set up; 0 is the alternate-types page.
         */
        const val INITIAL_TAB = 0
    }
}
