package app.pager.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.tabs.pager.item.TabItem
import core.widget.pager.CleanFragmentBase
import core.widget.pager.FragmentHost

/**
 * 탭 항목 목록을 보여 주는 페이저 어댑터입니다.
 * 상태 저장과 복원은 하지 않습니다.
 */
class ListPagerAdapter(fm: FragmentHost) : CleanFragmentBase(fm, 1) {

    val items = mutableListOf<TabItem>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = items[position].fragment!!

    /**
     * 리스트를 비운 뒤 새 항목으로 채우고 변경을 알립니다.
     */
    fun update(newList: List<TabItem>?) {
        items.clear()
        if (!newList.isNullOrEmpty()) {
            items.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return -2 // POSITION_NONE: 항상 뷰를 새로 그리도록 합니다.
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // 상태 복원 비활성화
    }

    override fun saveState(): Parcelable? {
        return null // 상태 저장 비활성화
    }
}
