/*
 * Calls GlideImageLoader's onLoaded and onFailed directly on an ImageView with a file URL that
 * does not exist. It then checks, through the drawable's shadow, which resource id each call set.
 */
package app.image.glide

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad image loader shows the given placeholder while an image loads, and the empty-image icon when given none. */
@RunWith(RobolectricTestRunner::class)
class GlideImageLoaderTest {

    @Test
    fun placeholderIsTheGivenOneOrTheEmptyImageIcon() {
        val loader = GlideImageLoader()
        val view = ImageView(RuntimeEnvironment.getApplication())

        // With 0 as the placeholder id, onLoaded falls back to api_icon_image_empty and returns
        // true.
        assertTrue(loader.onLoaded(view, "file:///no/such/image.png", 0, 0, 0, 0))
        assertEquals(R.drawable.api_icon_image_empty, shadowOf(view.drawable).createdFromResId)

        // A non-zero id such as ic_delete is used as given.
        assertTrue(loader.onFailed(view, "file:///no/such/image.png", android.R.drawable.ic_delete, 0, 0, 0))
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.drawable).createdFromResId)
    }
}
