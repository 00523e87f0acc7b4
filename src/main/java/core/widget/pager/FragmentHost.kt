package core.widget.pager

import androidx.fragment.app.FragmentManager

/** The project's name for AndroidX's [FragmentManager]. */
typealias FragmentHost = FragmentManager
