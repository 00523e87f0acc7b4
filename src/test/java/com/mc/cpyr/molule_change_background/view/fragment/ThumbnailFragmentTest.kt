package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.camera.state.vm.ChangeBgViewModel
import app.camera.state.vm.ResultListViewModel
import app.image.model.ImgConfig
import app.image.model.ImgItem
import app.titlecontainer.ContainerTitleActivity
import com.app.core.changebg.databinding.ChangeBgThumbnailFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.text.StringCipher

/** Change background: the thumbnail route shows its type and orders that type's pictures of the catalogue. */
@RunWith(RobolectricTestRunner::class)
class ThumbnailFragmentTest {

    @Test
    fun routePageShowsItsTypeAndOrdersThatTypesPictures() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), "/change/background/thumbnail")
            // the type, under the key the page reads it by (a hidden string: the same call gives it)
            .putExtra(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 228), "Sky")
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ThumbnailFragment>().single()
        assertEquals("Sky", page.getBinding<ChangeBgThumbnailFragmentBinding>().textView.text.toString())

        // the catalogue request stops at its signer's hidden key: hand the shared view model a catalogue as it would
        val catalogue = ImgConfig(listOf(
            ImgItem("2", "0", "b", "Sky", "http://127.0.0.1/s2.jpg", null, "3", "4"),
            ImgItem("1", "1", "c", "City", "http://127.0.0.1/c1.jpg", null, "3", "4"),
            ImgItem("1", "0", "a", "Sky", "http://127.0.0.1/s1.jpg", null, "3", "4")
        ))
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
            .itemsLiveData.setValue(catalogue)
        repeat(5) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }

        val shown = (page.getViewModel() as ResultListViewModel).cartoonResultLiveData.value!!
        assertEquals(listOf("http://127.0.0.1/s1.jpg", "http://127.0.0.1/s2.jpg"), shown.map { it.author })
    }
}
