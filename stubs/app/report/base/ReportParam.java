// Stand-in for the draw-video content SDK's extra report field.
package app.report.base;

public class ReportParam {
    public final String key;
    public final Object value;

    public ReportParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
