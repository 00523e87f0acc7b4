/*
 * Fills a RecyclerView with one row per scene id that the shared view model's scene has pending.
 * onViewCreated reads those ids and resolves each one through ScenesManager. It hands the results
 * to a MultiTypeAdapter whose ScenesLandingBase rows are drawn by LandingGuideAdapter. The list is
 * set once, when the view is made.
 */
package app.scenes.core.ui.landing.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.home.adapter.LandingGuideAdapter
import app.scenes.landing.ScenesLandingBase
import app.scenes.landing.content.LandingItemClickListener
import app.scenes.landing.content.LandingListOwner
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The landing's content as a list: a guide row for each scene the landing recommends; a click logs it and opens that scene. */
class LandingContentListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scenes_fragment_landing_content_list, container, false)

    /** The landing's view model (the activity's one), which the row clicks read. */
    val viewModel: JunkViewModel by lazy {
        // Scoped to the activity with the same factory and class, so it returns the JunkViewModel
        // that ScenesActivity set up. It can only be read once the fragment is attached.
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val guide = LandingGuideAdapter().apply {
            itemClickListener = LandingItemClickListener(LandingListOwner(this@LandingContentListFragment))
        }
        val ids = viewModel.scene.pendingIds ?: emptyList()
        view.requireViewById<RecyclerView>(R.id.landing_content_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MultiTypeAdapter().apply {
                register(ScenesLandingBase::class.java, guide)
                // Ids that ScenesManager does not know are dropped, so a null, empty or unknown id
                // list shows no rows.
                items = ids.mapNotNull { ScenesManager.instance.getScenes(it) }
            }
        }
    }
}
