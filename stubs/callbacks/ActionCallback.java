// Stand-in for a renamed ad SDK callback type (not rebuilt): the result glue implements it; none of its
// members are called.
package callbacks;

public interface ActionCallback {
}
