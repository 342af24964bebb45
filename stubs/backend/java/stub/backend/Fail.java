/* Part of the backend stand-in (see Backend): ends a call with error = true and this message. */
package stub.backend;

public class Fail extends RuntimeException {
    /** The server's code for a login that is missing or expired; the app logs out on it. */
    public static final int LOGIN_EXPIRED = 100001;

    public final int code;
    public final Object msg;

    public Fail(String message) {
        this(1, message, null);
    }

    public Fail(int code, String message, Object msg) {
        super(message);
        this.code = code;
        this.msg = msg;
    }
}
