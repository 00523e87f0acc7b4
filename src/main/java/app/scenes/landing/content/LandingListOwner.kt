package app.scenes.landing.content

import app.scenes.core.ui.landing.fragment.content.LandingContentListFragment

/** The landing's scene list that a row click ([LandingItemClickListener]) belongs to. */
class LandingListOwner(@JvmField val fragment: LandingContentListFragment)
