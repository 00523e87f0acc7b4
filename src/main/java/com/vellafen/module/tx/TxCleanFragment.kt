/*
 * Sets up the cleanup screen for one page type and chooses between running a clean and showing
 * recommendations. setupViews() reads the page type from the arguments, builds a header container,
 * an analysis container with three entries and a recommendation container with up to three related
 * scenes, then creates a clean task for page types 2 and 4. The last step, requestPermissions(),
 * scans the user-installed packages for one that depends on the page type. If it is found, the
 * task is launched; if not, the analysis area is hidden, the recommendations are shown and an
 * event is reported. TxCleanEvent messages from EventBus update single analysis rows while the
 * fragment is registered.
 */
package com.vellafen.module.tx

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.cleanup.R
import app.ui.mvvm.BaseBindingFragment as BaseMvvmFragment
import app.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.clean.CleanHeaderObserver as AdConfigObserver
import app.clean.CleanSceneAction as AnalysisActionListener
import app.clean.ItemNavigationAction as AnalysisCloseListener
import app.clean.CleanSelectionAction as AnalysisResultListener
import app.clean.CleanViewLambda as HeaderActionListener
import app.clean.CleanResultListener as TaskCallback
import app.clean.LoadResult as TaskResultObserver
import app.scan.header.ToolbarBackListener
import app.scan.header.JunkContainer as TxAnalysisContainer
import app.scan.header.CleanupHeaderView as TxHeaderContainer
import app.cleanup.page.event.TxCleanEvent
import app.net.model.ConfigEntry as AnalysisItem
import app.media.track.EventTracker as TxReporter
import app.wechat.viewmodel.StateViewModel as TxCleanViewModel
import app.scenes.landing.ScenesLandingBase as SceneInfo
import app.mireria.StorageTask as CleanTask
import app.call.chain.ChainFactory as CleanTaskFactory
import app.call.registry.CallRegistry as TaskLauncher
import app.download.model.MediaTrack as TaskEntity
import app.debug.AppLogger
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseMvvmFragment<CleanupFragmentTencentCleanBinding, TxCleanViewModel>() {
    /**
     * Assigned in setupViews(); reading it earlier, for example through requirePresenter, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cleanPresenter: TxAnalysisContainer
    /**
     * Also assigned in setupViews(), before requestPermissions() reads its binding and
     * animationInfo.
     */
    lateinit var cleanController: TxHeaderContainer
    private lateinit var recommendContainer: RecommendViewContainer

    /**
     * Starts at 2 and is reassigned from the arguments in both setupViews() and
     * requestPermissions(); 2 and 4 are the only values that get a clean task.
     */
    var pageType: Int = 2
    var items = arrayListOf<TaskEntity>()
    /** The chat files picked for the clean, handed on when the clean scene ends. */
    val waitingList get() = items
    /**
     * Stays null unless pageType is 2 or 4, and then requestPermissions() launches nothing.
     */
    private var cleanTask: CleanTask? = null
    override fun createViewModel(): TxCleanViewModel {
        // Uses the fragment's own viewModelStore, so the view model lives as long as this fragment
        // rather than its activity.
        return ViewModelProvider(viewModelStore, TxCleanViewModel.Factory()).get(
            TxCleanViewModel::class.java)
    }

    override fun dismissLoading() {
    }

    override fun getLayoutId2(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    override fun observeData() {
    }

    companion object {
        const val TYPE_NONE = 0

        @JvmStatic
        fun requirePresenter(fragment: TxCleanFragment): TxAnalysisContainer = fragment.cleanPresenter

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 179)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 205)
        }
    }

    override fun setupViews() {
        // The elvis fallback applies only when arguments is null; if a bundle exists without the
        // key, Bundle.getInt returns 0, which matches TYPE_NONE.
        pageType = arguments?.getInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 192)) ?: 2
        // EventBus throws if the same subscriber registers twice, so the check lets setupViews run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val fragmentActivity: FragmentActivity = requireActivity()
        cleanController = TxHeaderContainer(fragmentActivity, pageType, HeaderActionListener(this))
        val animationInfo = TxUiHelper.getAnimationInfo(pageType)
        cleanController.animationInfo = animationInfo
        val rootView = cleanController.rootView
        // Clearing first keeps a header from the previous run of setupViews from stacking above
        // the new one.
        binding.headerLayout.removeAllViews()
        binding.headerLayout.addView(rootView)

        val fragmentActivity2: FragmentActivity = requireActivity()
        cleanPresenter = TxAnalysisContainer(
            fragmentActivity2, AnalysisActionListener(this), AnalysisResultListener(this), AnalysisCloseListener(this)
        )
        // The page type is passed on as the row count.
        cleanPresenter.rowCount = pageType

        binding.analysisLayout.addView(cleanPresenter.rootView)

        //设置分析页表现
        val icons = arrayListOf<AnalysisItem>()
        // The three entries are typed 2, 3 and 4 and carry the image, video and document icons in
        // that order.
        icons.add(
            AnalysisItem(
                2,
                R.drawable.cleanup_icon_img,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 235),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 115)
            )
        )
        icons.add(
            AnalysisItem(
                3,
                R.drawable.cleanup_icon_video,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 123),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 8)
            )
        )
        icons.add(
            AnalysisItem(
                4,
                R.drawable.cleanup_icon_document,
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 181),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 194)
            )
        )
        cleanPresenter.adapter.items = icons

        cleanPresenter.animationInfo = TxUiHelper.getAnimationInfo(pageType)
        val fragmentActivity3: FragmentActivity = requireActivity()
        recommendContainer = RecommendViewContainer(fragmentActivity3)
        binding.recommendLayout.addView(recommendContainer.rootView)
        // When no scene exists for pageType, the list stays empty and the recommendation area is
        // still updated with it.
        val scene = ScenesManager.instance.getScenes(pageType)
        val recommendScenes = ArrayList<SceneInfo>()
        if (scene != null) {
            // at most three recommended scenes
            val ids: List<Number>? =
                scene.collectCandidateIds().take(3)
            // An id with no matching scene is skipped, so five candidates can still yield fewer
            // than three recommendations.
            if (ids != null) {
                for (number in ids) {
                    val recommendScene = ScenesManager.instance.getScenes(number.toInt())
                    if (recommendScene != null) {
                        recommendScenes.add(recommendScene)
                    }
                }
            }
        }
        recommendContainer.updateData(recommendContainer.context, recommendScenes)

        // Observed with the fragment as lifecycle owner, so state updates arrive only while the
        // fragment is at least started.
        viewModel.stateLive.observe(this,
            AdConfigObserver(this))

        val taskCallback = TaskCallback()
        // Page type 2 gets the primary task and 4 the secondary one; both share the same callback
        // instance.
        if (pageType == 2) {
            cleanTask = CleanTaskFactory.createPrimaryTask(taskCallback)
        } else if (pageType == 4) {
            cleanTask = CleanTaskFactory.createSecondaryTask(taskCallback)
        }
        // For any other page type cleanTask is null, and no queue observer is attached.
        cleanTask?.queue?.observe(this, TaskResultObserver(this)
        )
        // Must run last, because it reads cleanTask and cleanController, which are set above.
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in setupViews, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: TxCleanEvent) {
        // Delivered on the main thread, which the presenter's view updates need.
        cleanPresenter.updateItemByType(messageEvent.type, messageEvent.value)
    }

    private fun requestPermissions() {
        // Reassigns pageType from the arguments, with the same fallback of 2 only for null
        // arguments.
        pageType = arguments?.getInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 229)) ?: 2
        val context: Context = baseAppComponent.context()
        val packageInfos = ArrayList<PackageInfo>()
        val packageManager: PackageManager = context.packageManager
        // Flag 0 asks for basic package data only; null entries and entries without
        // applicationInfo are dropped below.
        val packages: List<PackageInfo?> = packageManager.getInstalledPackages(0)
        for (info in packages) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                // user-installed apps other than this one
                if (applicationInfo != null && info.packageName != context.packageName &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                ) {
                    // Kept only if it is not a system app and is not this app's own package.
                    packageInfos.add(info)
                }
            }
        }
        // Becomes true on any match and is never reset, so one match is enough; the loops do not
        // stop early.
        var installed = false
        if (pageType == 2) {
            for (t in packageInfos) {
                if (t.packageName == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 28)) {
                    installed = true
                }
            }
        } else if (pageType == 4) {
            for (t in packageInfos) {
                if (t.packageName == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 175)) {
                    installed = true
                }
            }
        }
        // The clean path runs only when the package for this page type is present and a task
        // exists, so page type 3 with a match does nothing here.
        if (installed) {
            val task = cleanTask
            if (task != null) {
                Log.d(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 19),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 79)
                )
                // The label comes from the task's own type, with a third value for any type other
                // than 2 or 4.
                val message = when (task.type) {
                    2 -> {
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 62)
                    }
                    4 -> {
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
                    }
                    else -> {
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
                    }
                }
                // The same label goes into the map twice: once through the builder call and once
                // under a separate key.
                val paramsMap = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOooO0o(byteArrayOf(), 0, message)
                paramsMap.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 160), message)
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0Oo0oo0(
                    byteArrayOf(), 75, AppLogger, paramsMap
                )
                // The task's results arrive through the queue observer attached in setupViews.
                TaskLauncher.getInstance().launch(task)
            }
        } else {
            val controller = cleanController
            val lottieView: LottieAnimationView = controller.binding.animationView
            // Stopping and resetting progress to 0 shows the animation from its first frame.
            lottieView.cancelAnimation()
            lottieView.progress = 0f
            // Assets are loaded only when no animation is set yet, so later calls restart the
            // loaded animation instead of loading it again.
            if (lottieView.animation == null) {
                lottieView.repeatCount = LottieDrawable.INFINITE
                lottieView.repeatMode = LottieDrawable.RESTART //RESTART 从头开始 REVERSE 往返

                // The animation info supplies the image asset folder through protocol, the
                // animation through host and the summary text through path.
                lottieView.imageAssetsFolder = controller.animationInfo?.protocol
                lottieView.setAnimation(controller.animationInfo?.host)
            }
            val tipText: TextView = controller.binding.summaryText
            tipText.text = controller.animationInfo?.path
            controller.binding.detailText.visibility = View.GONE
            val toolbar: Toolbar = controller.binding.toolbarLayout.toolbar
            // Header types other than 2 and 4 keep the toolbar title they already had.
            when (controller.headerType) {
                2 -> {
                    toolbar.title = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 190)
                }
                4 -> {
                    toolbar.title = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 174)
                }
            }
            toolbar.setNavigationOnClickListener(ToolbarBackListener(toolbar))

            // The recommendation area replaces the analysis area, because there is nothing to
            // clean.
            binding.recommendLayout.visibility = View.VISIBLE
            binding.analysisLayout.visibility = View.GONE
            val eventKey = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 68)
            // Picks the label as in the clean path, but by pageType instead of task.type, so it
            // also works when cleanTask is null.
            val title = when (pageType) {
                2 -> {
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 62)
                }
                4 -> {
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
                }
                else -> {
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
                }
            }
            TxReporter.logEventCounted(eventKey, title)
        }
    }

}
