// Stand-in for a renamed library holder (not rebuilt): one wrapped value.
package util;

public final class WrappedEntry {
    public final Object value;

    public WrappedEntry(Object value) {
        this.value = value;
    }
}
