// Stand-in for a renamed ad SDK loader (not rebuilt): the callback type glue implements; it is told of a failed load.
package loading;

public final class LoadTask {
    private LoadTask() {
    }

    public interface Callback {
        void onError(Exception e);
    }
}
