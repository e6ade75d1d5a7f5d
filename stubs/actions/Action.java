// Stand-in for a renamed ad SDK callback type (not rebuilt): an action run on one value.
package actions;

public interface Action {
    void invoke(Object value);
}
