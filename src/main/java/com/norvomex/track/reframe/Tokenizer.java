/*
 * tokenize walks the expression once from left to right with i as the only cursor. Each branch
 * consumes one character, a doubled symbol or a word run and appends one token, so the list keeps
 * source order. Whitespace only separates tokens. Whether parentheses balance or operators sit in
 * a valid order is not checked here.
 */
package com.norvomex.track.reframe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a rule expression such as "1 AND (2 OR NOT 3)" into tokens. Variables are runs of
 * letters, digits and underscores; the words AND, OR and NOT (any case) and the symbols
 * &&, &, ||, |, ! are operators.
 */
public final class Tokenizer {
    private final String expression;

    public Tokenizer(String expression) {
        this.expression = expression;
    }

    public List<Token> tokenize() throws Exception {
        // A null expression throws, while an empty or all-blank one yields an empty list.
        if (expression == null) {
            throw new Exception("表达式为空");
        }
        List<Token> tokens = new ArrayList<>();
        int length = expression.length();
        int i = 0;
        while (i < length) {
            char c = expression.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '(') {
                tokens.add(new Token(TokenType.LEFT_PAREN, "("));
                i++;
            } else if (c == ')') {
                tokens.add(new Token(TokenType.RIGHT_PAREN, ")"));
                i++;
            } else if (c == '!') {
                tokens.add(new Token(TokenType.NOT, "!"));
                i++;
            } else if (c == '&' || c == '|') {
                // A doubled symbol becomes one token that keeps the text as written: "&&" and "&"
                // both give AND. "&&&" gives AND("&&") and then AND("&").
                int end = i + 1 < length && expression.charAt(i + 1) == c ? i + 2 : i + 1;
                tokens.add(new Token(c == '&' ? TokenType.AND : TokenType.OR, expression.substring(i, end)));
                i = end;
            } else if (Character.isLetterOrDigit(c) || c == '_') {
                int start = i;
                // The run stops at the first character that is not a letter, digit or underscore;
                // "12a_b)" gives the word "12a_b" and leaves i on ")".
                while (i < length && (Character.isLetterOrDigit(expression.charAt(i)) || expression.charAt(i) == '_')) {
                    i++;
                }
                String word = expression.substring(start, i);
                // The whole run is compared, so "and" becomes AND("and") while "ANDY" stays a
                // VARIABLE.
                switch (word.toUpperCase(Locale.ROOT)) {
                    case "AND":
                        tokens.add(new Token(TokenType.AND, word));
                        break;
                    case "OR":
                        tokens.add(new Token(TokenType.OR, word));
                        break;
                    case "NOT":
                        tokens.add(new Token(TokenType.NOT, word));
                        break;
                    default:
                        tokens.add(new Token(TokenType.VARIABLE, word));
                }
            } else {
                // Any other character, such as "=", aborts tokenizing and reports its position in
                // the message.
                throw new Exception("非法字符: " + c + " @" + i);
            }
        }
        return tokens;
    }
}
