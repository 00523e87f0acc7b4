package app.ad.news.holder

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.ad.event.dispatch.handler.click.CardRenderer
import app.appwidget.WidgetLayouts
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The news feed's ad holders with no ad loaded: before a template is bound they hand the card renderer no views;
 * with their template bound, each view the renderer fills is the template's (the video one has no title).
 */
@RunWith(RobolectricTestRunner::class)
class NewsAdHolderTest {

    // The binding field's type is a Java class of the main build, which the Kotlin test compile can't see
    // through a Kotlin class's member: it is set by its JVM field.
    private fun CardRenderer.bindTemplate(layout: Int): View {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false)
        javaClass.getField("binding").set(this, binding)
        return binding.root
    }

    @Test
    fun holdersHandTheRendererTheirTemplatesViews() {
        assertNull(MediaPicAdHolder().getContainerView())
        val holders = listOf(
            ImageTextAdHolder().let { it to it.bindTemplate(WidgetLayouts.news_ad_tmpl_image_text) },
            MediaPicAdHolder().let { it to it.bindTemplate(WidgetLayouts.news_ad_tmpl_media_pic) },
            MediaSimpleAdHolder().let { it to it.bindTemplate(WidgetLayouts.news_ad_tmpl_media_simple) },
            MediaVideoAdHolder().let { it to it.bindTemplate(WidgetLayouts.news_ad_tmpl_media_video) },
        )
        for ((holder, root) in holders) {
            assertSame(root.findViewById<View>(R.id.ad_logo_iv), holder.getPhotoView())
            assertSame(root.findViewById<View>(R.id.container_layout), holder.getContainerView())
            assertSame(root.findViewById<View>(R.id.item_mark_tv), holder.getBodyView())
        }
        for ((holder, root) in holders.take(3)) {
            assertSame(root.findViewById<View>(R.id.title), holder.getTitleView())
            assertSame(root.findViewById<View>(R.id.ad_action), holder.getActionView())
        }
        val (video, videoRoot) = holders[3]
        assertNull(video.getTitleView())
        assertSame(videoRoot.findViewById<View>(R.id.title), video.getActionView())
    }
}
