// Stand-in for the draw-video content SDK's toast kinds.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
