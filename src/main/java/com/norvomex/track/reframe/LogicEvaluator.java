/*
 * Evaluates a postfix list of variable, AND, OR and NOT tokens against a name-to-boolean map using
 * an operand stack.
 */
package com.norvomex.track.reframe;

import java.util.List;
import java.util.Map;

/**
 * 规则逻辑求值器类
 * 
 * 该类负责评估逻辑表达式的真值，支持布尔运算。主要包含以下功能：
 * <ul>
 * <li>后缀表达式求值：计算逆波兰表达式的真值</li>
 * <li>变量值解析和替换：将变量标识符替换为实际布尔值</li>
 * <li>基本逻辑运算：AND、OR、NOT运算</li>
 * <li>表达式验证：确保表达式结构的正确性</li>
 * </ul>
 */
public final class LogicEvaluator {
    /**
     * 私有构造函数，防止实例化工具类
     */
    private LogicEvaluator() {
    }
    /**
     * 以布尔形式计算后缀表达式。
     *
     * @param tokens  后缀表达式符号列表
     * @param values  变量到布尔值的映射
     * @return 表达式结果
     * @throws Exception 表达式无效或计算失败时抛出
     */
    public static boolean evaluatePostfix(List<Token> tokens, Map<String, Boolean> values) throws Exception {
        // Operands are pushed as they appear; each operator pops its operands and pushes its
        // result. With "1"=true and "2"=false, the tokens 1 2 AND push true and false, then pop
        // both and push false.
        java.util.Stack<Boolean> stack = new java.util.Stack<>();

        for (Token t : tokens) {
            TokenType type = t.getType();
            String text = t.getText();

            switch (type) {
                case VARIABLE:
                    // 变量值检查
                    if (values.containsKey(text)) {
                        stack.push(values.get(text));
                    } else {
                        throw new Exception("变量未定义: " + text);
                    }
                    break;
                case AND:
                    if (stack.size() < 2)
                        throw new Exception("AND操作数不足");
                    // Both operands are always popped before combining, so the stack shape does
                    // not depend on the values.
                    boolean r1 = stack.pop();
                    boolean l1 = stack.pop();
                    stack.push(l1 && r1);
                    break;
                case OR:
                    if (stack.size() < 2)
                        throw new Exception("OR操作数不足");
                    boolean r2 = stack.pop();
                    boolean l2 = stack.pop();
                    stack.push(l2 || r2);
                    break;
                case NOT:
                    if (stack.isEmpty())
                        throw new Exception("NOT操作数不足");
                    boolean v = stack.pop();
                    stack.push(!v);
                    break;
                // Parenthesis tokens also land here, so the input must already be postfix, as
                // PostfixConverter produces.
                default:
                    throw new Exception("无效的标记类型");
            }
        }
        // Exactly one value must remain; leftover operands, as from 1 2 with no operator, or an
        // empty token list make the expression invalid.
        if (stack.size() != 1)
            throw new Exception("表达式无效");
        return stack.pop();
    }

}
