package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.camera.databinding.FenriZaLayoutBinding
import app.camera.state.vm.ChangeBgViewModel
import app.fenriza.tabs.AppBarObserver
import app.fenriza.tabs.AppBarOffsetListener
import app.fenriza.tabs.FenriZaPagerAdapter
import app.fenriza.tabs.PagerSetupObserver
import app.fenriza.tabs.ScrollToTopClickListener
import com.google.android.material.tabs.TabLayout

/**
 * The magic camera's effect page: a header that scrolls away over the tabs of the catalogue's effect types, one
 * [app.fenriza.tabs.MagicTabFragment] each ([PagerSetupObserver] makes them from [ChangeBgViewModel]'s type names),
 * and a back-to-top button once the header is far up ([AppBarOffsetListener], [ScrollToTopClickListener]).
 */
class FenriZaFragment : Fragment() {

    lateinit var binding: FenriZaLayoutBinding

    val changeBgViewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    /** The tab pages, in the tabs' order. */
    val items = mutableListOf<Fragment>()
    var pagerAdapter: FenriZaPagerAdapter? = null
    var tabPosition = 0

    /** The page on show. */
    val page: Int
        get() = binding.viewPager.currentItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FenriZaLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.backButton.setOnClickListener(ScrollToTopClickListener(this))
        changeBgViewModel.itemsLiveData.observe(viewLifecycleOwner, AppBarObserver(this))
        changeBgViewModel.typeNamesLiveData.observe(viewLifecycleOwner, PagerSetupObserver<List<String>>(this))
    }

    /** A tab was chosen ([selected]) or left. */
    fun updateTab(tab: TabLayout.Tab?, selected: Boolean) {
        updateTabStyle(tab, selected)
    }

    /** The tab's text (its custom view's tag): selected and bold while its tab is the chosen one. */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val text = tab?.customView?.tag as? TextView ?: return
        text.isSelected = selected
        text.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
