/*
 * Converts an infix token list into postfix order with an operator stack, handling parentheses and
 * the precedence NOT over AND over OR.
 */
package com.norvomex.track.reframe;

import java.util.ArrayList;
import java.util.List;

public class PostfixConverter {
    private List<Token> tokens;
    public PostfixConverter(List<Token> tokens) {
        this.tokens = tokens;
    }
    /**
     * Parentheses and variables get 0, so a LEFT_PAREN on the stack stops the popping loop in
     * toPostfix.
     */
    private int precedenceOf(Token token) {
        TokenType type = token.getType();
        switch (type) {
            case OR:
                return 1;
            case AND:
                return 2;
            case NOT:
                return 3;
            default:
                return 0;
        }
    }
    /**
     * 将中缀表达式(用户输入的表达式)转换为后缀表达式(逆波兰表达式)
     * 使用栈来处理运算符优先级和括号
     *
     * @return 转换后的后缀表达式标记列表
     * @throws Exception 当表达式无效或括号不匹配时抛出
     */
    public List<Token> toPostfix() throws Exception {
        ArrayList<Token> output = new ArrayList<Token>();
        java.util.Stack<Token> stack = new java.util.Stack<Token>();

        for (Token t : tokens) {
            TokenType type = t.getType();
            switch (type) {
                case VARIABLE:
                    output.add(t);
                    break;
                case LEFT_PAREN:
                    stack.push(t);
                    break;
                case RIGHT_PAREN:
                    // Pops operators back to the matching LEFT_PAREN, which is then discarded; a
                    // RIGHT_PAREN with no LEFT_PAREN on the stack throws.
                    while (!stack.isEmpty() && stack.peek().getType() != TokenType.LEFT_PAREN) {
                        output.add(stack.pop());
                    }
                    if (stack.isEmpty())
                        throw new Exception("括号不匹配");
                    stack.pop();
                    break;
                case AND:
                case OR:
                case NOT:
                    // A binary operator first pops stacked operators of equal or higher
                    // precedence, making AND and OR left-associative: 1 AND 2 AND 3 becomes 1 2
                    // AND 3 AND. NOT pops nothing, so consecutive NOTs stay right-associative. For
                    // 1 OR 2 AND 3, AND meets OR (1 < 2) and is pushed on top, giving 1 2 3 AND
                    // OR.
                    while (type != TokenType.NOT && !stack.isEmpty() && precedenceOf(stack.peek()) >= precedenceOf(t)) {
                        output.add(stack.pop());
                    }
                    stack.push(t);
                    break;
                default:
                    throw new Exception("意外的标记: " + type);
            }
        }
        while (!stack.isEmpty()) {
            Token top = stack.pop();
            // A LEFT_PAREN still on the stack means a parenthesis was never closed.
            if (top.getType() == TokenType.LEFT_PAREN)
                throw new Exception("括号不匹配");
            output.add(top);
        }
        return output;
    }
}
