/*
 * Reacts to changes in the selected document list. It rewrites the count text and toggles the
 * select-all background. It also sets the fragment's selectMode and redraws the whole adapter.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.R
import app.text.codec.base.impl.StringCipher
import app.text.view.builder.TextBuilder

class SelectAllObserver<T>(val owner: DocumentListFragment) : Observer<T> {
    
    override fun onChanged(selectedItems: T) {
        // The observed value is assumed to be a List; any other type makes this cast throw.
        val selectedList = selectedItems as List<*>
        val selectedCount = selectedList.size
    
        // 更新文本显示
        val countText = DocumentListFragment.getBinding(owner).countText
        countText.text = TextBuilder.create(byteArrayOf(), 110, countText)
            .append(StringCipher.decode(byteArrayOf(), 55))
            .append(selectedCount)
            .append('个')
            .toString()
    
        // Elvis binds tighter than ==, so a null documents list compares against 0.
        val isAllSelected = selectedCount == owner.documents?.size ?: 0
    
        // 更新选择状态
        val mode = selectedList.isEmpty() || !isAllSelected
        val bgRes = if (mode) R.drawable.cleanup_box_select_all_nor else R.drawable.cleanup_box_select_all_selet
    
        DocumentListFragment.getBinding(owner).selectAllView.setBackgroundResource(bgRes)
        owner.selectMode = !mode
        owner.adapter.notifyDataSetChanged()
    }
}
