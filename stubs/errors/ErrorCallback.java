// Stand-in for a renamed ad SDK error callback (not rebuilt): told of an exception.
package errors;

public interface ErrorCallback {
    void onError(Exception e);
}
