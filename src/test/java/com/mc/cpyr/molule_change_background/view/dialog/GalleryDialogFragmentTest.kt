package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.background.model.GalleryItem
import app.background.model.ImageFolder
import app.changebg.compress.ChangeBgEditViewModel
import app.debug.AppProxy
import com.app.module.background.databinding.ChangeBgFragmentGalleryBinding
import com.strings.codec.core.impl.TextDecoder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryDialogFragmentTest {

    private val stops = mutableListOf<Throwable>()
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    // the chooser's MediaStore load may stop at a hidden date pattern: its throw is kept here, not handed to the app's crash handler
    @Before
    fun keepStops() = Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }

    @After
    fun leaveReviewMode() {
        AppProxy.startupReady = false
        idle()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun picture(path: String) = GalleryItem().apply { this.path = path }

    @Test
    fun theChooserListsAFoldersPicturesAndHandsThePickedOneToTheEditor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chooser = GalleryDialogFragment.newInstance("/sdcard/DCIM")
        // opened from the editor: a pick goes back to the editor's view model
        chooser.requireArguments().putString(TextDecoder.decode(byteArrayOf(), 141), "editor")
        chooser.show(activity.supportFragmentManager, "gallery")
        idle()
        val binding = chooser.view!!.let { androidx.databinding.DataBindingUtil.bind<ChangeBgFragmentGalleryBinding>(it)!! }

        // the folders as the MediaStore load would post them, with an ad slot row
        val camera = ImageFolder("Camera", listOf(picture("/sdcard/DCIM/a.jpg"), GalleryItem(2), picture("/sdcard/DCIM/b.jpg")))
        chooser.galleryViewModel.folders.value = listOf(ImageFolder("All", camera.images), camera)

        // the folder bar opens the folder list over a dimmed window
        binding.layoutFolder.performClick()
        idle()
        val popup = chooser.folderPopup!!
        assertTrue(popup.isShowing)
        assertEquals(0.7f, activity.window.attributes.alpha)

        // picking a folder shows its pictures and closes the list
        val folders = popup.contentView.findViewById<RecyclerView>(R.id.rv_main_imageFolders)!!
        layOut(folders)
        folders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals(1f, activity.window.attributes.alpha)
        assertEquals("Camera", binding.tvFolderName.text.toString())
        assertEquals(camera.images, chooser.galleryAdapter!!.data)
        // the ad slot takes a whole row of the three-column grid
        val spans = (binding.rvGallery.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(1, 3, 1), (0 until 3).map { spans.getSpanSize(it) })

        // a picked picture (no ad in review mode) goes to the editor and the chooser closes
        AppProxy.startupReady = true
        layOut(binding.rvGallery)
        binding.rvGallery.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val editor = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
        assertEquals("/sdcard/DCIM/b.jpg", editor.maskPath.value)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("gallery") == null)
    }
}
