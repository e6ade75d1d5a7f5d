// Stand-in for a renamed result callback type of a games SDK (not rebuilt).
package result;

public interface ResultListener {
    void onResult(Object result);
}
