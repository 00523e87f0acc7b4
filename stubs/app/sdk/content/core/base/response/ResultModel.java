// Stand-in for the draw-video content SDK's server answer.
package app.sdk.content.core.base.response;

public class ResultModel {
}
