// Stand-in for the draw-video content SDK's event report: it collects the event's fields and writes them to the
// log instead of sending them.
package app.report;

import java.util.LinkedHashMap;
import java.util.Map;

import app.report.base.ReportParam;
import app.utils.LogUtil;

/**
 * Each put method returns this for chaining, and fields keep insertion order; addParams skips null
 * entries, and send logs only the name and fields.
 */
public class ReportEvent {
    public final String scene;
    public final String name;
    public final String source;
    public final Map<String, Object> commonParams;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public ReportEvent(String scene, String name, String source, Map<String, Object> commonParams) {
        this.scene = scene;
        this.name = name;
        this.source = source;
        this.commonParams = commonParams;
    }

    public ReportEvent putString(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public ReportEvent putLong(String key, long value) {
        fields.put(key, value);
        return this;
    }

    public ReportEvent putInt(String key, int value) {
        fields.put(key, value);
        return this;
    }

    public ReportEvent addParams(ReportParam[] params) {
        for (ReportParam param : params) {
            if (param != null) {
                fields.put(param.key, param.value);
            }
        }
        return this;
    }

    public void send() {
        LogUtil.d("ReportEvent", name + " " + fields, null);
    }
}
