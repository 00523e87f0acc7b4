/*
 * Inflates news_ad_tmpl_media_video through DataBindingUtil and checks that each binding field
 * holds the very view found under its id. Binding the same root again must then return the
 * existing binding object, not a new one.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media-video ad item: the mapper binds its layout and hands the card renderer's views to their fields. */
@RunWith(RobolectricTestRunner::class)
class AdItemBindingTest {

    @Test
    fun inflatedLayoutFillsTheFieldsTheHolderReads() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<MediaVideoAdBinding>(inflater, R.layout.news_ad_tmpl_media_video, null, false)
        val root = binding.root

        // Field names differ from the ids (adBody holds item_mark_tv, adAction holds title), so
        // each pairing is checked view by view.
        assertSame(root.findViewById<View>(R.id.ad_logo_iv), binding.adPhoto)
        assertSame(root.findViewById<View>(R.id.container_layout), binding.adContainer)
        assertSame(root.findViewById<View>(R.id.item_mark_tv), binding.adBody)
        assertSame(root.findViewById<View>(R.id.title), binding.adAction)
        assertSame(binding, DataBindingUtil.bind<MediaVideoAdBinding>(root))
    }
}
