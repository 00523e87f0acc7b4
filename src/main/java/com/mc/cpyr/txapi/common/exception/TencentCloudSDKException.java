/*
 * Checked exception that carries a message plus a request id and an error code. The one- and
 * two-argument constructors chain to the three-argument one, which fills in any omitted id or code
 * as an empty string. `toString` joins decoded labels with the code, the message and the request
 * id, in that order.
 */
package com.mc.cpyr.txapi.common.exception;

import StringTables.StringDecoder.StringDecoder;

public class TencentCloudSDKException extends Exception {

    private static final long serialVersionUID = 1L;
    private String requestId;
    private String errorCode;

    public TencentCloudSDKException(String message) {
        // The request id and error code both end up as empty strings, not null.
        this(message, "");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{
        }, 105)+getErrorCode()+StringDecoder.decode(new byte[]{
        }, 52)+getMessage()+StringDecoder.decode(new byte[]{
        }, 206)+getRequestId();
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        // Only the message reaches `Exception`; the two ids live in this class's own fields.
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }
}
