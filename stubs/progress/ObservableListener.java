// Stand-in for ktor internals under a renamed package: the listener told of a body's progress.
package progress;

public interface ObservableListener {
    void onProgress();
}
