// Stand-in for an ad SDK callback type (renamed, not rebuilt): an action on one value.
package actions;

public interface ValueAction {
    void execute(Object value);
}
