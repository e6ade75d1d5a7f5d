// Stand-in for a Material Components font callback owner (renamed lambda holder, not rebuilt): the view
// a fetched font goes to.
package imaging;

public final class FontHolder {
    public final Object view;

    public FontHolder(Object view) {
        this.view = view;
    }
}
