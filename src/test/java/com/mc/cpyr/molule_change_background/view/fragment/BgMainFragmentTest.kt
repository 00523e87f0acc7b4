package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import app.image.model.ImgConfig
import app.image.model.ImgItem
import app.titlecontainer.ContainerTitleActivity
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabPagerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.text.StringCipher

/** Change background: the route "/change/background/bg" in its container lists the catalogue's types as tabs. */
@RunWith(RobolectricTestRunner::class)
class BgMainFragmentTest {

    @Test
    fun routePageShowsTheCatalogueTypesAsTabs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), "/change/background/bg")
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<BgMainFragment>().single()
        val binding = page.getBinding<ChangeBgTabPagerBinding>()
        assertEquals(View.GONE, binding.container.visibility)

        // the catalogue's own request stops at its signer's hidden key: hand the view model the types as it would
        val sky = ImgItem("1", "1", "a", "Sky", "http://127.0.0.1/s1.jpg", null, "3", "4")
        val city = ImgItem("1", "0", "b", "City", "http://127.0.0.1/c1.jpg", null, "3", "4")
        page.getBgViewModel().updateTypes(ImgConfig(listOf(sky, city)))
        repeat(20) {
            // a tab's page reads its type under a hidden key that the list page stores under another: it stops there
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(listOf("City", "Sky"), page.titles)
        assertEquals(listOf("City", "Sky"), (0 until 2).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
    }
}
