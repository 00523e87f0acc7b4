/*
 * Renders one ad with three card holders and checks each filled layout. The button-image card
 * shows the title, puts the ad's media view in its container and shows its photo. The mini tile
 * shows the title, subtitle and action text. The two-button card also takes the media and passes
 * its button click to the holder's listener.
 */
package ui.card.holder

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.ad.model.AdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardHoldersTest {

    @Test
    fun eachCardTemplateInflatesItsLayoutAndFillsItFromTheAd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val media = View(activity)
        val icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Every ad shares the one media view, so each render moves it into the new card. Each
        // media.parent check is made before the next render moves it again.
        fun ad() = AdInfo(0, "title", "subtitle", media, 0, null, "do it", "", icon)

        fun text(card: View, id: Int) = card.findViewById<TextView>(id)!!.text.toString()

        val cardBtn = CardBtnImageHolder().render(activity, parent, ad())!!
        assertEquals("title", text(cardBtn, R.id.title))
        assertSame(cardBtn.findViewById<View>(R.id.container), media.parent)
        assertEquals(View.VISIBLE, cardBtn.findViewById<View>(R.id.photo)!!.visibility)

        val mini = MiniTileHolder().render(activity, parent, ad())!!
        assertEquals(listOf("title", "subtitle", "do it"), listOf(R.id.title, R.id.subtitle, R.id.body).map { text(mini, it) })

        val twoBtnHolder = TwoBtnImageHolder()
        var clicked: View? = null
        twoBtnHolder.clickListener = View.OnClickListener { clicked = it }
        val twoBtn = twoBtnHolder.render(activity, parent, ad())!!
        assertSame(twoBtn.findViewById<View>(R.id.container), media.parent)
        twoBtn.findViewById<View>(R.id.button)!!.performClick()
        assertSame(twoBtn.findViewById<View>(R.id.button), clicked)
    }
}
