// Stand-in for the TradPlus SDK (ad network, not rebuilt): reads characters of the text it holds.
package com.tradplus.ads.common.serialization.parser;

public class JSONLexerBase {
    public final String text;

    public JSONLexerBase(String text) {
        this.text = text;
    }

    public char charAt(int index) {
        return text.charAt(index);
    }
}
