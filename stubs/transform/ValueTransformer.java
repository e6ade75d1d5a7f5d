// Stand-in for the datatransport runtime's payload transformer, renamed (not rebuilt): turns a value into
// what is sent.
package transform;

public interface ValueTransformer {
    Object apply(Object value);
}
