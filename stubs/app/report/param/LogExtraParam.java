// Stand-in for the draw-video content SDK's extra log field of an item.
package app.report.param;

import app.report.base.ReportParam;

public class LogExtraParam extends ReportParam {
    public LogExtraParam(String key, Object value) {
        super(key, value);
    }
}
