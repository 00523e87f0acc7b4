/*
 * Stores a checkbox's state under the package name of its row, then recomputes the selected size.
 */
package app.ui.pager

import android.widget.CompoundButton

internal class CheckChangeListener(private val owner:AppManagerAdapter, private val position:Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        owner.apply {
            // Setting a state again replaces the earlier value for that package.
            viewModel.selectedNames.put(apps.elementAt(position).packageName, isChecked)
            updateSelectedSize()
        }
    }
}
