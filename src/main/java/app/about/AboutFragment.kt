/*
 * Shows the About page. It inflates the layout, fills in the app's label and its version name, and
 * opens the feed page through OpenFeedRunnable when the feed view is tapped.
 */
package com.vellafen.openlib.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.about.OpenFeedRunnable
import com.rzlandroidhsv.wyyctsbanana.R

/** The About page: the app's name and version, and the link to its feed page. */
class AboutFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.open_fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Flags 0 asks for only the basic package info, which is enough because only versionName
        // is read.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        view.findViewById<TextView>(R.id.aboutAppName)!!.text = context.applicationInfo.loadLabel(context.packageManager)
        view.findViewById<TextView>(R.id.aboutVersion)!!.text = info.versionName
        view.findViewById<View>(R.id.aboutFeed)!!.setOnClickListener { OpenFeedRunnable(this).run() }
    }
}
