package core.kit.common.ui.tab

import app.tabs.pager.PagerTabs

/** A screen showing tab pages: the same contract as [PagerTabs]. */
typealias TabHost = PagerTabs
