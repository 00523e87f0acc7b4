/*
 * Shows a horizontally paging gallery of items passed in through the fragment arguments, reached
 * by the ARouter path on the class. initView reads the model id, start index and item list from
 * the arguments and hands the list to a MultiTypeAdapter on a ViewPager2 whose neighbouring pages
 * peek in at the sides. It keeps currentIndex in step with the selected page, and the title and
 * action controls follow the selected item's type. The action button asks PermissionRequester for
 * permissions. When they are granted it routes on with the model id, the index and the current
 * ImageMeta's author and source.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.ui.animation.SizeUtils
import com.app.module.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.changebg.compress.DefaultGalleryViewModel
import app.download.cache.DownloadLogger
import app.download.cache.PermissionRequester
import app.changebg.item.ChangeBgAdapter
import app.changebg.item.ImageSize
import app.data.parcel.ImageMeta
import com.drakeet.multitype.MultiTypeAdapter as TabListAdapter
import app.framework.core.component.AppComponentHolder
import app.debug.AppLogger
import com.util.codec.string.impl.TextDecoder
import shared.text.StringDecoder

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment() {
    /**
     * Hands the gallery view model to the base class, and the first access here creates it lazily.
     */
    public override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Because it is built with NewInstanceFactory, DefaultGalleryViewModel needs a no-argument
     * constructor, and it is scoped to this fragment.
     */
    private val viewModel: DefaultGalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(
                DefaultGalleryViewModel::class.java
            )
    }

    /**
     * Read from the arguments in initView and passed unchanged to the routed screen.
     */
    private var modelId = 0
    /**
     * Position in items of the selected page: it starts as the argument value, onPageSelected
     * updates it, and the action button reads it.
     */
    private var currentIndex = 0
    private val pagerAdapter: TabListAdapter = TabListAdapter()

    /**
     * Holds ImageMeta pages and may hold ImageSize entries, which onPageSelected handles
     * separately.
     */
    private var items: List<Any> = ArrayList()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false, so the fragment framework attaches the returned root view to
        // container rather than the inflater.
        return ChangeBgFragmentModelShowBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onReleaseResources() {
    }

    override fun initView() {
        (binding as ChangeBgFragmentModelShowBinding).closeButton.setOnClickListener { view: View? ->
            AppLogger.logWarning(
                StringDecoder.decode(
                    byteArrayOf(), 59
                )
            )
            // Closing ends the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        // A missing int key yields 0 through Bundle.getInt, while a missing list makes the !!
        // throw. With no arguments at all the defaults stay and items stays empty, so the title
        // lookup below fails. For example, index 2 with five items shows item 2's source as the
        // title.
        arguments?.let {
            modelId = it.getInt(TextDecoder.decode(byteArrayOf(), 255))
            currentIndex = it.getInt(TextDecoder.decode(byteArrayOf(), 136))
            items = it.getParcelableArrayList(StringDecoder.decode(byteArrayOf(), 146))!!
        }
        // Logs the list size, the start index and the model id, in that order.
        DownloadLogger.logger.log(
            TextDecoder.decode(
                byteArrayOf(), 206
            ) + items.size
        )
        DownloadLogger.logger.log(
            TextDecoder.decode(
                byteArrayOf(), 158
            ) + currentIndex
        )
        DownloadLogger.logger.log(
            StringDecoder.decode(
                byteArrayOf(), 237
            ) + modelId
        )
        (binding as ChangeBgFragmentModelShowBinding).titleView.text =
            (items[currentIndex] as ImageMeta).source

        //注册适配器
        pagerAdapter.register(ImageMeta::class, ChangeBgAdapter())

        // Only ImageMeta has a view binder, supplied by ChangeBgAdapter.
        pagerAdapter.items = items
        (binding as ChangeBgFragmentModelShowBinding).viewPager.adapter = pagerAdapter
        (binding as ChangeBgFragmentModelShowBinding).viewPager.offscreenPageLimit = 1
        //露出左右相邻页面
        val recyclerView = (binding as ChangeBgFragmentModelShowBinding).viewPager.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView. Padding of 40 dp on each side,
        // with clipToPadding turned off, lets the neighbouring pages show in the padded strips.
        recyclerView.setPadding(SizeUtils.dpToPx(40), 0, SizeUtils.dpToPx(40), 0)
        recyclerView.clipToPadding = false
        val compositePageTransformer = CompositePageTransformer()
        // Puts a 14 dp gap between adjacent pages as they scroll.
        compositePageTransformer.addTransformer(MarginPageTransformer(SizeUtils.dpToPx(14)))
        (binding as ChangeBgFragmentModelShowBinding).viewPager.setPageTransformer(compositePageTransformer)
        (binding as ChangeBgFragmentModelShowBinding).viewPager.post {
            (binding as ChangeBgFragmentModelShowBinding).viewPager.setCurrentItem(
                currentIndex,
                false
            )
            (binding as ChangeBgFragmentModelShowBinding).viewPager.requestTransform()
            (binding as ChangeBgFragmentModelShowBinding).viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This callback is registered inside the post, after the jump to currentIndex, so
                // that first non-animated jump never reaches it. Posting waits until the pager is
                // laid out, so setCurrentItem and requestTransform act on real pages.
                override fun onPageSelected(position: Int) {
                    DownloadLogger.logger.log(
                        TextDecoder.decode(
                            byteArrayOf(), 40
                        ) + position
                    )
                    // Kept in step so that the action button routes with the visible page.
                    currentIndex = position
                    // ImageMeta pages show the title, info text, action button and image.
                    // ImageSize pages hide those three views and leave the title as it was.
                    if (items[position] is ImageMeta) {
                        (binding as ChangeBgFragmentModelShowBinding).titleView.text =
                            (items[position] as ImageMeta).source
                        (binding as ChangeBgFragmentModelShowBinding).infoText.visibility =
                            View.VISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).actionButton.visibility =
                            View.VISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).imageView.visibility =
                            View.VISIBLE
                    } else if (items[position] is ImageSize) {
                        DownloadLogger.logger.log(
                            StringDecoder.decode(
                                byteArrayOf(), 18
                            ) + position
                        )
                        (binding as ChangeBgFragmentModelShowBinding).infoText.visibility =
                            View.INVISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).actionButton.visibility =
                            View.INVISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).imageView.visibility =
                            View.INVISIBLE
                    }
                }
            })
        }

        (binding as ChangeBgFragmentModelShowBinding).actionButton.setOnClickListener { view: View? ->
            AppLogger.logWarning(
                StringDecoder.decode(
                    byteArrayOf(), 61
                )
            )
            // The callback receives whether the request was granted.
            PermissionRequester.requestPermissions(
                this@ModelShowFragment,
                arrayOf()
            ) {
                if (it) {
                    // For a fragment route, navigation() returns a Fragment instance, which
                    // replaces android.R.id.content and goes on the back stack so that Back
                    // returns here. Any other result is not added here. The casts assume the
                    // current page is an ImageMeta, and the button is hidden while an ImageSize
                    // page is selected.
                    val result = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 254))
                        .withInt(TextDecoder.decode(byteArrayOf(), 175), modelId)
                        .withInt(TextDecoder.decode(byteArrayOf(), 101), currentIndex)
                        .withString(
                            TextDecoder.decode(
                                byteArrayOf(), 28
                            ),
                            (items[currentIndex] as ImageMeta).author
                        )
                        .withString(
                            TextDecoder.decode(
                                byteArrayOf(), 184
                            ),
                            (items[currentIndex] as ImageMeta).source
                        )
                        .navigation()
                    (result as? Fragment)?.let { fragment ->
                        requireActivity().supportFragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .addToBackStack(null)
                            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                            .commit()
                    }
                } else {
                    // On refusal, a short toast is shown using the application context. An
                    // activity is then started from an Intent built only from an action string.
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context,
                        StringDecoder.decode(
                            byteArrayOf(), 139
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(
                        Intent(
                            TextDecoder.decode(byteArrayOf(), 93)
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing beyond the base class teardown. The pager callback and adapter are left as they
     * are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Default start index, position 0.
         */
        const val DEFAULT_INDEX = 0
    }
}
