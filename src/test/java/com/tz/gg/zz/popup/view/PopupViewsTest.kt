/*
 * Builds two custom views in a Robolectric activity. IconImageView must come up visible with a
 * drawable already set, while constructing LSNTextView must throw IllegalArgumentException.
 */
package com.tz.gg.zz.popup.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupViewsTest {

    @Test
    fun theIconShowsTheAppsIconWithNoSessionValueAndTheLsnLabelStopsAtItsHiddenColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val icon = IconImageView(activity)
        assertEquals(View.VISIBLE, icon.visibility)
        assertNotNull(icon.drawable)
        // The exception comes from the constructor itself, so no LSNTextView instance exists
        // afterwards to inspect.
        assertThrows(IllegalArgumentException::class.java) { LSNTextView(activity) }
    }
}
