package com.norvomex.track.reframe;

/**
 * Outcome of one rule evaluation. The fields are public and may be changed after construction.
 */
public class Result {
    /**
     * 命中的规则名称（或计数键），未命中时为 null
     */
    public String str;

    /**
     * 是否满足
     */
    public boolean state;

    /**
     * 参数条件给出的数值
     */
    public double value;

    /**
     * 构造函数。
     *
     * @param state 是否满足
     * @param str   命中的规则名称（或计数键）
     * @param value 参数条件给出的数值
     */
    public Result(boolean state, String str, double value) {
        // Stored as given, with no checks on state or str.
        this.state = state;
        this.str = str;
        this.value = value;
    }
}
