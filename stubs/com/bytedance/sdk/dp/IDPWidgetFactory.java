// Stand-in for the content SDK's widget factory: each news widget is an empty page (no items).
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget();
    }
}
