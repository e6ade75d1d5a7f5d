package com.norvomex.track.reframe;

import java.util.List;
import java.util.Map;

public final class ExpressionParser {
    private ExpressionParser() {
    }
    /**
     * 使用给定的值对带布尔变量的表达式求值。
     *
     * @param exprTokens 后缀表达式符号列表
     * @param values     变量到布尔值的映射
     * @return 布尔结果
     * @throws Exception 计算失败时抛出
     */
    public static boolean evaluate(List<Token> exprTokens, Map<String, Boolean> values) throws Exception {
        // exprTokens must come from parse, which outputs postfix order.
        return LogicEvaluator.evaluatePostfix(exprTokens, values);
    }
    /**
     * 将输入的表达式字符串解析为标记，并转换为后缀表达式。
     *
     * @param expression 输入表达式字符串
     * @return 后缀表达式标记列表
     * @throws Exception 表达式解析失败时抛出
     */
    public static List<Token> parse(String expression) throws Exception {
        // Errors from tokenizing or from converting propagate unchanged.
        Tokenizer tokenizer = new Tokenizer(expression);
        List<Token> tokens = tokenizer.tokenize();
        PostfixConverter converter = new PostfixConverter(tokens);
        return converter.toPostfix();
    }
}
