// Stand-in for a renamed Facebook SDK error helper (not rebuilt): the text of an exception.
package errors;

public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(Throwable error) {
        return String.valueOf(error);
    }
}
