package app.base.ads

import androidx.databinding.ViewDataBinding

/** A data-bound page whose binding is read as a plain [ViewDataBinding] (see the generic base). */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>()
