// Stand-in for the BidMachine SDK (ad network, not rebuilt): the SDK's error, with its code, message, whether it is
// tracked, and the error it came from.
package common;

public class AdShowError {

    public final int code;
    public final String message;
    public final boolean trackable;
    public final AdShowError origin;

    public AdShowError(int code, String message) {
        this(code, message, false, null);
    }

    public AdShowError(int code, String message, boolean trackable, AdShowError origin) {
        this.code = code;
        this.message = message;
        this.trackable = trackable;
        this.origin = origin;
    }

    /** An error of the general code 0 with the given message. */
    public static AdShowError create(String message) {
        return new AdShowError(0, message);
    }

    /** An error of the general code 0 for a throwable, with the given message. */
    public static AdShowError fromThrowable(String message, Throwable cause) {
        return new AdShowError(0, message + ": " + cause);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message + (origin != null ? " (" + origin + ")" : "");
    }
}
