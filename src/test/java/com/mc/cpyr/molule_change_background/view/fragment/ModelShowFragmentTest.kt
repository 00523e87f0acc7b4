/*
 * Opens the container activity on the model show route with two ImageMeta entries and integer
 * extras of 7 and 1. It checks that the page starts on the second model: the title shows that
 * model's name, the pager holds both models, and the current item is 1. The fragment reads each
 * extra under a key produced by the same decoder call used here.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Looper
import app.data.parcel.ImageMeta
import app.titlecontainer.ContainerTitleActivity
import com.app.module.changebg.databinding.ChangeBgFragmentModelShowBinding
import com.util.codec.string.impl.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.text.StringCipher
import shared.text.StringDecoder

/** Change background: the model show route pages through the models it is handed, from the one it names. */
@RunWith(RobolectricTestRunner::class)
class ModelShowFragmentTest {

    @Test
    fun routePageShowsTheNamedModelAndPagesThroughAll() {
        val models = arrayListOf(
            ImageMeta("0", "1", "http://127.0.0.1/a.jpg", "Model A", "3", "4", 100, 133),
            ImageMeta("0", "2", "http://127.0.0.1/b.jpg", "Model B", "5", "6", 100, 133)
        )
        // the page's arguments, under the keys it reads them by (hidden strings: the same calls give them)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), "/change/background/model/show")
            .putExtra(TextDecoder.decode(byteArrayOf(), 255), 7)
            .putExtra(TextDecoder.decode(byteArrayOf(), 136), 1)
            .putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), 146), models)
        // setup() takes the activity through create, start and resume, so the route's fragment is
        // attached before the lookup below.
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ModelShowFragment>().single()
        val binding = page.getBinding<ChangeBgFragmentModelShowBinding>()
        // Runs whatever the page has queued on the main looper, so the title and the pager
        // position are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Model B", binding.titleView.text.toString())
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        // Index 1 is the second of the two models, which matches the Model B title checked above.
        assertEquals(1, binding.viewPager.currentItem)
    }
}
