/*
 * Page of a live item that keeps the seven values the adapter hands it, from tab type and listener
 * to category and extra params, and holds no view or player state of its own.
 */
package app.draw.video.holder;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

/** The page of a live item. */
public class DataProviderContract extends PlayerHolder {
    public final int tabType;
    public final DrawPageAdapter.PageEventListener listener;
    public final DPWidgetDrawParams drawParams;
    public final int categoryId;
    public final String sourceTag;
    public final String categoryName;
    public final Map<String, Object> extraParams;

    public DataProviderContract(int tabType, DrawPageAdapter.PageEventListener listener, DPWidgetDrawParams drawParams,
                                int categoryId, String sourceTag, String categoryName, Map<String, Object> extraParams) {
        this.tabType = tabType;
        this.listener = listener;
        this.drawParams = drawParams;
        this.categoryId = categoryId;
        this.sourceTag = sourceTag;
        this.categoryName = categoryName;
        this.extraParams = extraParams;
    }

    /**
     * Nothing to free: the page owns no resources, so the adapter's release call has no effect.
     */
    @Override
    public void release() {
    }
}
