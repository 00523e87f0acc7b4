package core.widget.pager

import androidx.fragment.app.FragmentStatePagerAdapter

/** The project's name for AndroidX's [FragmentStatePagerAdapter]. */
typealias CleanFragmentBase = FragmentStatePagerAdapter
