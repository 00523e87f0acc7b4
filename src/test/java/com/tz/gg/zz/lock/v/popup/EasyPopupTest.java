/*
 * Exercises EasyPopup, which is configured through its public fields and then created.
 * createPopupWindow inflates the layout and hands the content view to viewBinder. showAsDropDown
 * shows the popup, and dismiss hides it and calls dismissListener. calculateX and calculateY are
 * then checked against an anchor of 200 by 40 and a popup size of 100.
 */
package com.tz.gg.zz.lock.v.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;

// Java: Kotlin's test compile doesn't see EasyPopup's Java base class popup.base.BasePopup.
@RunWith(RobolectricTestRunner.class)
public class EasyPopupTest {

    @Test
    public void easyPopupInflatesBindsShowsByItsAnchorAndTellsItsDismissal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor, 200, 40);
        activity.setContentView(root);
        // One-element arrays let the lambdas record results, because Java lambdas can only capture
        // effectively final locals.
        View[] bound = new View[1];
        boolean[] dismissed = new boolean[1];
        EasyPopup popup = new EasyPopup();
        popup.context = activity;
        popup.layoutId = R.layout.lsc__popupwindow_settings;
        popup.viewBinder = (view, p) -> bound[0] = view;
        popup.dismissListener = () -> dismissed[0] = true;
        popup.createPopupWindow();
        assertSame(popup.contentView, bound[0]);

        // The anchor is laid out 200 by 40 only later, so this check depends only on the popup
        // being shown.
        popup.showAsDropDown(anchor, 2, 0);
        assertTrue(popup.isShowing());
        popup.dismiss();
        assertFalse(popup.isShowing());
        assertTrue(dismissed[0]);

        // placement by gravity: above the anchor, centred on it, left of it, level with its top
        anchor.layout(0, 0, 200, 40);
        // Worked: above the anchor is -(40 + 100) = -140, the anchor height plus the popup height.
        assertEquals(-140, popup.calculateY(anchor, 1, 100, 0));
        // Centred: (200 - 100) / 2 = 50. Left of the anchor is -100, the popup width. Level with
        // the top is -40, undoing the anchor height.
        assertEquals(50, popup.calculateX(anchor, 0, 100, 0));
        assertEquals(-100, popup.calculateX(anchor, 1, 100, 0));
        assertEquals(-40, popup.calculateY(anchor, 3, 100, 0));
    }
}
