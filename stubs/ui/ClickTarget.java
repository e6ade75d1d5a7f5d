// Stand-in for a renamed ad SDK view (not rebuilt): remembers a click and redraws.
package ui;

public class ClickTarget {
    public boolean clicked;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
