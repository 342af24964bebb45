// Stand-in for RxEasyHttp's ApiException (com.zhouyou.http.exception): the one error every
// callback's onError gets. The codes are the ones the app's callers test.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    /** Anything else, e.g. an exception thrown while handing the body over. */
    public static final int UNKNOWN = 1000;
    /** The body could not be turned into the callback's type. */
    public static final int PARSE_ERROR = 1001;
    /** No connection: the host is unknown or refuses, or no base URL is set. */
    public static final int NETWORK_ERROR = 1002;
    /** The server answered with a status other than 2xx. */
    public static final int HTTP_ERROR = 1003;
    /** The connection timed out. */
    public static final int TIMEOUT_ERROR = 1005;

    private final int code;
    private final String message;

    public ApiException(Throwable throwable, int code) {
        this(throwable, code, throwable == null ? null : throwable.getMessage());
    }

    public ApiException(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
