/*
 * ViewPager2 adapter with two pages: position 0 is a PhotoFragment and position 1 a
 * PhotoPickerFragment. Positions map to factory functions, and the page count is the map's size.
 * Each createFragment call invokes the factory, so every call builds a new fragment.
 */
package app.photo.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoPickerFragment

class PhotoPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    val pages: Map<Int, () -> Fragment> = mapOf(
        0 to PageFactory.firstPage,
        1 to PageFactory.secondPage
    )
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no entry in the map throws IndexOutOfBoundsException instead of
        // returning a fragment.
        return pages[position]?.invoke() ?: throw  IndexOutOfBoundsException()
    }

    /**
     * The private constructor limits instances to the two companion values, whose indexes 0 and 1
     * match the when branches below.
     */
    private class PageFactory private constructor(private val index:Int): ()->Fragment{
        companion object{
            val firstPage = PageFactory(0)
            val secondPage = PageFactory(1)
        }

        override fun invoke(): Fragment {
            return when(index){
                0->{
                    PhotoFragment()
                }
                1->{
                    PhotoPickerFragment()
                }
                else->{
                    throw NullPointerException()
                }
            }
        }

    }
}
