/*
 * Shows a landing header whose title and subtitle come from the scene cache info in the activity's
 * JunkViewModel. Subclasses such as the clean header replace the subtitle through subtitle().
 */
package app.landing.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory

/** The plain landing header: the scene's title over its content line. */
open class DefaultHeaderFragment : Fragment() {

    /**
     * Each read builds a new provider, but the activity's ViewModelStore returns the same
     * JunkViewModel, and the factory is used only on first creation.
     */
    protected val viewModel: JunkViewModel
        get() = ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scenes_fragment_landing_header, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scene = viewModel.sceneCacheInfo()
        view.requireViewById<TextView>(R.id.titleText).text = scene.title
        // requireViewById throws if the layout lacks the id.
        view.requireViewById<TextView>(R.id.contentText).text = subtitle()
    }

    protected open fun subtitle(): CharSequence = viewModel.sceneCacheInfo().content
}
