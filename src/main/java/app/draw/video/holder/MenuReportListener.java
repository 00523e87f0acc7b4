/*
 * Keeps a reference to the menu action handler that created it; the report screen receives it
 * through a static field.
 */
package app.draw.video.holder;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class MenuReportListener implements DPReportActivity.o0000 {

    public final MenuActionHandler actionHandler;

    public MenuReportListener(MenuActionHandler handler) {
        actionHandler = handler;
    }

}
