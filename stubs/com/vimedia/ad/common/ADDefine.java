// Stand-in for the ad SDK's definitions (com.vimedia.ad.common.ADDefine), which can't be had: the result of a show.
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult { SUCCESS, FAIL, CANCEL }
}
