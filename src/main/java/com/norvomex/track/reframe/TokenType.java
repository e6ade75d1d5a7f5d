package com.norvomex.track.reframe;

/**
 * Kinds of token in a rule expression.
 */
public enum TokenType {
    VARIABLE,
    AND,
    OR,
    NOT,
    LEFT_PAREN,
    RIGHT_PAREN
}
