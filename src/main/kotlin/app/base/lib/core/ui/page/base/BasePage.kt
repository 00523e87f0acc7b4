package app.base.lib.core.ui.page.base

import androidx.fragment.app.Fragment

/** Base of the photo module's plain pages. */
open class BasePage : Fragment()
