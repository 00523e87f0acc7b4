/*
 * Builds a three-page document cleaning screen. observeData creates three DocumentListFragment
 * pages over different type lists, links the pager to the tab layout, and gives each tab a custom
 * TxTab from CleanDialogHelper whose option actions call back into this fragment. Helper classes
 * reach the view model, the binding and the private delete through the companion accessors. delete
 * removes one FileItem, either by name from the cache directory or through the document provider.
 */
package app.media.clean.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.sort.TabPagerAdapter
import app.net.model.Subscription as OptionItem
import app.clean.util.CleanDialogHelper
import app.feature.media.selection.MediaSelection
import app.wechat.viewmodel.AuthViewModel
import app.R.layout as LayoutResIds
import app.media.cleanup.databinding.CleanupFragmentDocumentCleanBinding
import app.ui.mvvm.BaseBindingFragment
import app.fragment.util.CacheFiles as CacheDirProvider
import app.media.core.model.FileItem
import app.util.text.crypt.impl.StringDecoder
import com.vellafen.module.widget.TxTab
import com.cleaner.clean.media.VideoCleanPageListener
import shared.strings.StringCipher

public class DocumentCleanFragment : BaseBindingFragment<CleanupFragmentDocumentCleanBinding, AuthViewModel>() {

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun deleteItem(fragment: DocumentCleanFragment, track: FileItem): Boolean {
            return fragment.delete(track)
        }

        @JvmStatic
        fun getCleanViewModel(fragment: DocumentCleanFragment): AuthViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun bindingOf(fragment: DocumentCleanFragment): CleanupFragmentDocumentCleanBinding {
            return fragment.binding
        }
    }

    /**
     * Holds the custom tab views in page order, so tab i shows tabs[i]. It must hold at least as
     * many entries as the adapter has pages.
     */
    @JvmField
    var tabs: MutableList<TxTab> = mutableListOf()
    @JvmField
    var tabFactory: CleanDialogHelper = CleanDialogHelper()

    // Items with a content URI go through the document provider, the rest are deleted by path.
    private fun delete(track: FileItem): Boolean {
        val uri = track.path
        // When the path is null, the item is removed by name from the cache directory, and the
        // result is whatever that call returns.
        val isCacheFile = uri == null
        return if (isCacheFile) {
            CacheDirProvider.delete(track.name)
        } else {
            val path = uri
            if (path != null) {
                // Any exception from the provider call is returned as false instead of reaching
                // the caller.
                try {
                    val context = baseAppComponent.context()
                    val resolver = context.contentResolver
                    DocumentsContract.deleteDocument(resolver, path)
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        }
    }

    override fun setupViews() {
        // Uses the fragment itself as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        MediaSelection.getInstance().selectedLiveData.observe(
            this,
            EmptyStateObserver(this)
        )
    }

    override fun observeData() {
        // The page order fixes the tab order. Page 0 gets the default types with the true flag,
        // page 1 the alternate types, and page 2 a fixed flag list.
        val pagerItems = mutableListOf<Fragment>()
        val types = tabFactory.getDefaultTypes()
        val list1 = DocumentListFragment.Factory.newInstance(types, true)
        pagerItems.add(list1)
        val alternateTypes = tabFactory.getAlternateTypes()
        val list2 = DocumentListFragment.Factory.newInstance(alternateTypes, false)
        pagerItems.add(list2)
        // Type flags listed on the third page
        val list3 = DocumentListFragment.Factory.newInstance(
            arrayListOf(0, 16, 32, 128, 256, 64, 512),
            false
        )
        pagerItems.add(list3)
        val pagerTabs = binding.tabPager
        val pagerAdapter = TabPagerAdapter(pagerItems, childFragmentManager)
        pagerTabs.adapter = pagerAdapter
        binding.tabPager.addOnPageChangeListener(VideoCleanPageListener(this))
        val pageTabsLayout = binding.tabLayout
        val pageTabSelectListener = TxTabSelectListener2()
        pageTabsLayout.addOnTabSelectedListener(pageTabSelectListener)
        // setupWithViewPager rebuilds the tabs from the adapter, so the adapter is set first. The
        // custom views are attached only after this rebuild.
        binding.tabLayout.setupWithViewPager(binding.tabPager)
        val pagerCount = binding.tabPager.adapter?.count ?: 0
        val title = StringDecoder.decode(byteArrayOf(), 31)
        val tabType = tabFactory.buildTabBeans(ShowStatusLambda(this), ResetCleanCountLambda(this))
        val bean = tabFactory.createTab(title, tabType)
        tabs.add(bean)
        val title2 = StringDecoder.decode(byteArrayOf(), 93)
        val tabType2 = tabFactory.buildDetailItems(DocumentCleanAction(this), ScanDoneLambda(this))
        val bean2 = tabFactory.createTab(title2, tabType2)
        tabs.add(bean2)
        val title3 = StringDecoder.decode(byteArrayOf(), 6)
        val resetAction = ResetAction(this)
        val shareListener = ShareFileClickListener(this)
        val confirmListener = CleanConfirmListener(this)
        val fourthAction = FourthOptionAction(this)
        val fifthAction = FifthOptionAction(this)
        val messageAction = ShowMessageAction(this)
        // The third tab's options pair a label with a false flag and an action. The share and
        // confirm listeners take a View, so they are called with null.
        val tabType3 = ArrayList<OptionItem>()
        tabType3.add(OptionItem(StringDecoder.decode(byteArrayOf(), 84), false, resetAction))
        tabType3.add(OptionItem(StringDecoder.decode(byteArrayOf(), 222), false, { shareListener.onClick(null) }))
        tabType3.add(OptionItem(StringDecoder.decode(byteArrayOf(), 245), false, { confirmListener.onClick(null) }))
        tabType3.add(OptionItem(StringDecoder.decode(byteArrayOf(), 216), false, fourthAction))
        tabType3.add(OptionItem(StringCipher.decode(byteArrayOf(), 120), false, fifthAction))
        tabType3.add(OptionItem(StringDecoder.decode(byteArrayOf(), 58), false, messageAction))
        val bean3 = tabFactory.createTab(title3, tabType3)
        tabs.add(bean3)
        // With three pages and three entries, tab i gets tabs[i] for i = 0, 1, 2. A page without a
        // matching entry would throw IndexOutOfBoundsException.
        for (bean4 in 0 until pagerCount) {
            val tab = binding.tabLayout.getTabAt(bean4)
            if (tab != null) {
                tab.setCustomView(tabs[bean4])
            }
        }
        // With three pages, a limit of 3 covers every neighbour, so all pages stay alive while
        // swiping.
        binding.tabPager.offscreenPageLimit = 3
        binding.tabPager.currentItem = 0
        val cleanButton = binding.btnClean
        val cleanListener = CleanConfirmListener(this)
        cleanButton.setOnClickListener(cleanListener)
        binding.btnReset.setOnClickListener(
            ShareFileClickListener(this)
        )
    }

    override fun getLayoutId2(): Int {
        return LayoutResIds.cleanup_fragment_document_clean
    }

    override fun createViewModel(): AuthViewModel {
        // The view model is scoped to the activity, so every fragment of that activity shares one
        // AuthViewModel. This includes the loginState and sortTypeLiveData that the clean actions
        // read.
        val requireActivity = requireActivity()
        val vm = ViewModelProvider(requireActivity, AuthViewModel.Factory()).get(AuthViewModel::class.java)
        return vm
    }

    fun onLazyLoad() {
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }
}
