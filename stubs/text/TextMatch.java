// Stand-in for a renamed regex match of a library (not rebuilt): the text it was matched in.
package text;

public final class TextMatch {
    public final CharSequence input;

    public TextMatch(CharSequence input) {
        this.input = input;
    }
}
