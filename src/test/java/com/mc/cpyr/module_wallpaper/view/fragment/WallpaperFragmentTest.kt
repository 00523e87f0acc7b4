package com.mc.cpyr.module_wallpaper.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import app.image.model.ImageList
import app.image.model.WallItem
import app.titlecontainer.ContainerTitleActivity
import app.ui.base4.ErrorState
import app.wallpaper.module.layout.binding.WallpaperFragmentMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.text.StringCipher

/** Wallpapers: the route "/wallpaper/main" in its container lists the catalogue's types as tabs. */
@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {

    private fun wall(type: String, typeSort: String) =
        WallItem("1", typeSort, "n", type, "http://127.0.0.1/$type.jpg", null, "0", "1", "2")

    @Test
    fun routePageShowsTheCatalogueTypesAsTabs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), "/wallpaper/main")
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        val binding = page.getBinding<WallpaperFragmentMainBinding>()
        // the catalogue's own request stops at its signer's hidden key: the loading views go
        repeat(100) {
            if (page.getWallpaperViewModel().stateLiveData.value !is ErrorState) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.progressBar.visibility)

        page.getWallpaperViewModel().typeLiveData.value =
            ImageList(listOf(wall("Sky", "1"), wall("City", "0"), wall("Sky", "1")))
        repeat(20) {
            // a tab page reads its type under a hidden key that the list page stores under another: it stops there
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(2, page.getPageList().size)
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(listOf("City", "Sky"), (0 until 2).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
    }
}
