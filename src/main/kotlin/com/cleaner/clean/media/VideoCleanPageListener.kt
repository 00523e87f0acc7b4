package com.cleaner.clean.media

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/**
 * The video cleaner's pager listener. Both pages list the same items (by date and by size) and share one
 * selection, so nothing of the page changes with the page shown.
 */
class VideoCleanPageListener(val fragment: Fragment) : ViewPager.SimpleOnPageChangeListener()
