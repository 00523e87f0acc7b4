/*
 * Shows the lock screen tutorial page. It inflates its layout and sets the hint text. Once the
 * activity exists, it builds the settings popup, binds the shared clock model and refreshes the
 * time. It also logs a show event, animates the hint while the view is resumed and embeds a child
 * page. Finally it observes weather data and starts one background update chain whose result
 * arrives on the main thread.
 */
package app.tutorial.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.core.android.ui.page.AdBaseFragment
import app.base.data.remote.sync.UpdateFlatMapper
import app.base.data.remote.sync.UpdateResultConsumer
import app.base.data.remote.sync.UpdateResultMapper
import app.base.data.remote.sync.UpdateSourceMapper
import app.base.data.remote.sync.WeatherRepository
import app.common.ui.ktx.base.ext.bindObserver
import app.fragment.host.FragmentPager
import app.clock.ClockModel
import app.lock.screen.ui.core.R
import app.lock.screen.ui.core.databinding.LscLayoutBatChaKlContainerBinding
import app.lock.screen.ui.guide.LockStats
import app.secure.text.codec.core.StringCodec
import app.widget.anim.TextAnimHelper
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import support.strings.StringDecoder

class TutorialFragment : AdBaseFragment<LscLayoutBatChaKlContainerBinding>() {

    companion object {
        /**
         * Assigned once by the companion init block when the class loads.
         */
        @JvmField
        val TAG: String

        init {
            // Decode the inline-encoded string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (162 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Scoped to the activity, so the same ClockModel is shared with other fragments of that
     * activity; created on first use in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text set here is what the animation helper later runs over on each resume.
        mDataBinding.tvHint.text = StringCodec.decode(byteArrayOf(), 55)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return LscLayoutBatChaKlContainerBinding.inflate(
            inflater,
            container, false
        )
    }

    override fun onDataCleared() {
    }

    override fun onDataLoaded() {
    }

    /**
     * Runs after onViewCreated, so mDataBinding and its views already exist here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val settingsView = mDataBinding.ivSettings
        // Posting defers popup setup until the icon has been attached and laid out.
        settingsView.post {
            settingsView?.let {
                // The fragment may have detached before the posted block runs; requireContext
                // would throw then, so setup is skipped.
                if (context != null) {
                    val easyPopup = EasyPopup()
                    // Outside taps do not dismiss it, and focus lets it take key input such as
                    // back.
                    easyPopup.outsideTouchable = false
                    easyPopup.context = requireContext()
                    easyPopup.contentView = null
                    easyPopup.layoutId = R.layout.lsc__popupwindow_settings
                    easyPopup.focusable = true
                    easyPopup.viewBinder = NewsClosePopupInitializer(this)
                    easyPopup.dismissListener = PopupDismissListener(it)
                    easyPopup.createPopupWindow()
                    // The click listener exists only after the popup does, so taps before the
                    // posted block runs reach no toggle.
                    it.setOnClickListener(PopupToggleListener(easyPopup, it))
                }
            }
        }
        // Gives layout expressions access to the clock model before the time refresh below updates
        // it.
        mDataBinding.setViewModel(viewModel)
        // lifecycleScope belongs to the fragment, not its view, so this work is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.updateTime()
        }
        val tracker = LockStats.tracker()
        // Decode the inline-encoded event name
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 76).toByte()
        tracker.logShow(String(eventBytes, Charsets.UTF_8))
        val animHelper = TextAnimHelper()
        // Each animation run lasts 2800 ms.
        animHelper.duration = 2800L

        val lifecycleOwner = viewLifecycleOwner
        val lifecycle = lifecycleOwner.lifecycle
        // Bound to the view lifecycle: the hint restarts on every resume, and the animator is
        // cancelled when the view is destroyed.
        lifecycle.bindObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                animHelper.start(mDataBinding.tvHint)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animHelper.animator?.cancel()
            }
        })
        // Asks the pager for the page at index 0; on null, nothing is embedded.
        val fragment = FragmentPager.getInstance()
            .createFragment(0, StringCodec.decode(byteArrayOf(), 95))
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.container, it, StringDecoder.decode(byteArrayOf(), 187))
            // commit is asynchronous, so the child page appears on a later main-thread pass.
            transaction.commit()
        }

        // Uses the fragment itself as owner, so weather updates stop reaching the observer only
        // after the fragment is destroyed.
        WeatherRepository.weather.observe(this, WeatherChangeObserver(this))
        // A single item starts the chain; mapping runs on the io scheduler and
        // UpdateResultConsumer receives the result on the main thread.
        Flowable.just(1)
            .flatMap(UpdateSourceMapper)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(UpdateFlatMapper)
            .map(UpdateResultMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateResultConsumer)
    }


}
