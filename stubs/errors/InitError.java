// Stand-in for the BidMachine SDK (ad network, not rebuilt): why fetching the init config failed.
package errors;

public final class InitError {

    /** The HTTP status, or -1 when no answer came. */
    public final int status;
    public final String message;

    public InitError(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public String toString() {
        return "InitError(" + status + ", " + message + ")";
    }
}
