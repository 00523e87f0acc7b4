package ext.view

import android.view.View

/** Fills the view's background with one colour. */
fun View.setBgColor(color: Int) = setBackgroundColor(color)
