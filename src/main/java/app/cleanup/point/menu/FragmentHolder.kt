package app.cleanup.point.menu

import com.vellafen.module.cleanup.ui.point.PointFragment

/** The point page that a row's fix-it tap acts on. */
class FragmentHolder(val fragment: PointFragment)
