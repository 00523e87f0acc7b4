/*
 * Feeds a ViewPager2 with pages that live in the host's child fragment manager and follow its
 * lifecycle.
 */
package app.fenriza.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class FenriZaPagerAdapter(
    val fragment: FenriZaFragment,
    val titles: List<String>,
    host: Fragment,
) : FragmentStateAdapter(host.childFragmentManager, host.lifecycle) {

    override fun getItemCount(): Int = titles.size

    /**
     * Returns the prebuilt page at this position, so items needs at least titles.size entries or
     * this call throws.
     */
    override fun createFragment(position: Int): Fragment = fragment.items.get(position)
}
