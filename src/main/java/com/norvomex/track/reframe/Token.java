package com.norvomex.track.reframe;

/**
 * One token of a rule expression: its kind and the text it was read from.
 */
public final class Token {
    private final TokenType type;
    private final String text;

    public Token(TokenType type, String text) {
        this.type = type;
        this.text = text;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return type + "(" + text + ")";
    }
}
