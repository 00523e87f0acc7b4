package com.vellafen.module.quavilor.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.hotspot.ui.ResultConsumer
import app.ui.container.tab.TabContainerViewModel
import kotlinx.coroutines.launch

/**
 * The video feed page: asks the feed of its id for its video page and shows it in its box, or, when there is none,
 * the message box with the reason.
 */
class VideoScaleFragment : Fragment() {

    /** The page's views: the message box, the video page's box, the error mark and the message. */
    class Views(root: View) {
        val linearLayout: LinearLayout = root.findViewById(R.id.video_scale_message_box)!!
        val frameLayout: FrameLayout = root.findViewById(R.id.video_scale_container)!!
        val emptyView: View = root.findViewById(R.id.video_scale_error)!!
        val textView: TextView = root.findViewById(R.id.video_scale_message)!!
    }

    private var views: Views? = null

    fun requireBinding(): Views = views ?: throw IllegalStateException("VideoScaleFragment has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_video_scale, container, false)
        views = Views(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val viewModel = ViewModelProvider(activity).get(TabContainerViewModel::class.java)
        val feedId = arguments?.getString(ARG_FEED_ID) ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            ResultConsumer(this@VideoScaleFragment).accept(viewModel.loadDataSync(activity, feedId))
        }
    }

    /** No video page: the message box shows. */
    fun onEmptyResult() {
        requireBinding().linearLayout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    companion object {
        const val ARG_FEED_ID = "feed_id"

        @JvmStatic
        fun newInstance(feedId: String) = VideoScaleFragment().apply {
            arguments = Bundle().apply { putString(ARG_FEED_ID, feedId) }
        }
    }
}
