/*
 * Tests a boolean rule parser in which parse turns infix text into a postfix token list and
 * evaluate walks that list against a map of numbered operand values. The helpers build that map
 * and render the postfix list as text. The tests check precedence of NOT over AND over OR,
 * parentheses, symbolic operators and case-insensitive words, and that bad input is refused.
 */
package com.norvomex.track.reframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RuleExpressionTest {
    /**
     * Position i gets key i+1, so values(true, false) gives {"1"=true, "2"=false}, matching the
     * numbers used as operands in the expressions.
     */
    private static Map<String, Boolean> values(boolean... v) {
        Map<String, Boolean> map = new HashMap<>();
        for (int i = 0; i < v.length; i++) {
            map.put(String.valueOf(i + 1), v[i]);
        }
        return map;
    }

    /**
     * Joins token texts with single spaces and no leading space, so the exact order that parse
     * produces can be compared as one string.
     */
    private static String postfix(String expression) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Token token : ExpressionParser.parse(expression)) {
            text.append(text.length() == 0 ? "" : " ").append(token.getText());
        }
        return text.toString();
    }

    @Test
    public void operatorsBindNotThenAndThenOr() throws Exception {
        assertEquals("1 2 3 AND OR", postfix("1 OR 2 AND 3"));
        assertEquals("1 2 OR 3 AND", postfix("(1 OR 2) AND 3"));
        assertEquals("1 NOT 2 AND", postfix("NOT 1 AND 2"));
        // Symbolic operators need no spaces and keep their own spelling in the output.
        assertEquals("1 2 && 3 ! ||", postfix("1&&2||!3"));

        List<Token> orAnd = ExpressionParser.parse("1 or 2 and 3");
        // Traced as 1 OR (2 AND 3): with 1 true the result is true; with only 2 true, 2 AND 3 is
        // false and 1 is false, so the result is false.
        assertTrue(ExpressionParser.evaluate(orAnd, values(true, false, false)));
        assertFalse(ExpressionParser.evaluate(orAnd, values(false, true, false)));
        assertFalse(ExpressionParser.evaluate(ExpressionParser.parse("(1 OR 2) AND 3"), values(true, true, false)));
        assertTrue(ExpressionParser.evaluate(ExpressionParser.parse("NOT 1 AND 2"), values(false, true)));
        assertFalse(ExpressionParser.evaluate(ExpressionParser.parse("NOT (1 OR 2)"), values(false, true)));
    }

    @Test
    public void badExpressionsAreRefused() {
        // Unbalanced parentheses, an unknown operator and null input must all throw.
        String[] unparsable = {"(1 AND 2", "1 AND 2)", "1 + 2", null};
        for (String expression : unparsable) {
            try {
                ExpressionParser.parse(expression);
                fail("parsed: " + expression);
            } catch (Exception expected) {
                // refused
            }
        }
        // Either parse or evaluate may throw for these: operand counts that do not fit the
        // operators, or operand 9, which has no entry in the two-value map.
        String[] unevaluable = {"1 2", "1 AND", "OR 1", "NOT", "1 AND 9"};
        for (String expression : unevaluable) {
            try {
                ExpressionParser.evaluate(ExpressionParser.parse(expression), values(true, true));
                fail("evaluated: " + expression);
            } catch (Exception expected) {
                // refused
            }
        }
    }
}
