// Stand-in for a renamed copy of the player ID3 decoder (ad SDK, not rebuilt): which frames to decode.
package id3;

public final class Id3Parser {
    private Id3Parser() {
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
