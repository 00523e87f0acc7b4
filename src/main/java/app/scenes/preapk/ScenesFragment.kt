/*
 * Shows a prompt whose title, body and button text come from the activity-wide
 * CodeVerifyViewModel's coordinator, with up to four shortcut items in a four-column grid and a
 * finger animation over the action button. onViewReady fills the views only when the coordinator
 * is a TabsProvider; otherwise it reports false to pendingCallback at once. A tap is handled by
 * ScenesClickListener, which reports true. The animation view is kept in fingerprintAnimator so
 * that onDestroyView can remove it.
 */
package app.scenes.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.callback.CodeVerifyViewModel
import app.ads.api.databinding.CountdownBinding
import app.base.fragment.AdBaseFragment
import app.battery.scene.TabsProvider
import app.common.util.CoroutineUtils
import app.data.page.dao.ShortcutInfo
import app.download.model.AdBiCallback
import app.scenes.adapter.ApkItemBinder
import app.text.StringTables
import app.util.reflect.ReflectionHelper
import app.util.text.StringDecoder
import com.tz.gg.zz.utils.FingerHelper
import com.drakeet.multitype.MultiTypeAdapter
import androidx.lifecycle.ViewModelProvider

class ScenesFragment : AdBaseFragment(){

    /**
     * Receives false when the coordinator has no tabs, or true on a button tap; both paths null it
     * afterwards, so it fires at most once.
     */
    var pendingCallback: AdBiCallback<Fragment, Boolean>? = null
    /**
     * Holds the view returned by attachAnimation, set here or by LayoutChangeListener.
     */
    var fingerprintAnimator: View? = null

    /**
     * Scoped to the activity, so this fragment shares the instance with other fragments of that
     * activity.
     */
    val viewModel : CodeVerifyViewModel by CoroutineUtils.createLazy{
        ViewModelProvider(requireActivity()).get(CodeVerifyViewModel::class.java)
    }

    private val adapter: MultiTypeAdapter by CoroutineUtils.createLazy{
        MultiTypeAdapter()
            .apply {
                register(ShortcutInfo::class, ApkItemBinder())
            }
    }

    val fingerHelper: FingerHelper by CoroutineUtils.createLazy {
        FingerHelper(
            StringTables.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 41),
            true,
            this
        )
    }

    override fun onViewReady()
    {
        val coordinator = viewModel.coordinator
        // Without a TabsProvider there is nothing to show, so the caller gets false at once; the
        // layout manager and click listener below are still set on this path.
        if (coordinator !is TabsProvider) {
            pendingCallback?.onResult(this, false)
            pendingCallback = null
        } else {
            (binding as CountdownBinding).tvTitle.text = viewModel.coordinator.feature.title
            (binding as CountdownBinding).tvContent.text = viewModel.coordinator.feature.subtitle
            (binding as CountdownBinding).btnAction.text = viewModel.coordinator.feature.buttonText
            // The animation needs the button's final position, so it is attached now only if the
            // button is laid out with no layout pending; otherwise LayoutChangeListener attaches
            // it after the next layout pass.
            if ((binding as CountdownBinding).btnAction.isLaidOut && !(binding as CountdownBinding).btnAction.isLayoutRequested) {
                if (isVisible) {
                    fingerprintAnimator = fingerHelper.attachAnimation(
                        (binding as CountdownBinding).clRoot,
                        (binding as CountdownBinding).btnAction,
                        size = 130f
                    )
                }
            } else {
                (binding as CountdownBinding).btnAction.addOnLayoutChangeListener(LayoutChangeListener(this@ScenesFragment))
            }
            coordinator.getTabs()
                ?.let {
                    // attach the adapter only once
                    if (ReflectionHelper.invokeMethod(byteArrayOf(), 9, (binding as CountdownBinding).rvList) == null) {
                        (binding as CountdownBinding).rvList.adapter = adapter
                    }
                    // At most four items are shown: a list of 6 is cut to its first 4, which fills
                    // the four-column grid set below.
                    adapter.items = if (it.size >= 4) it.subList(0, 4) else it
                    adapter.notifyDataSetChanged()
                }
        }
        (binding as CountdownBinding).rvList.layoutManager = GridLayoutManager(
            requireContext(),
            4
        )
        (binding as CountdownBinding).btnAction.setOnClickListener(ScenesClickListener(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return CountdownBinding.inflate(
                inflater,
                container,
                false
            )
    }

    /**
     * Nothing happens when the fragment is hidden; the animation is removed only in onDestroyView.
     */
    override fun onInvisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // fingerprintAnimator is still null here if the fragment was never visible when the
        // animation would have been attached.
        fingerHelper.removeFromParent(fingerprintAnimator)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 158)
    }

}
