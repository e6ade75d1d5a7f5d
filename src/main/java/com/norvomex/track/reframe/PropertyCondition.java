/*
 * Immutable holder for a property-based condition: the property name, an operation string and an
 * untyped comparison value, all set once in the constructor.
 */
package com.norvomex.track.reframe;

/**
 * 属性条件配置携带的字段集合。
 */
public final class PropertyCondition {
    private final String property;
    private final String operation;
    private final Object value;

    public PropertyCondition(String property, String operation, Object value) {
        this.property = property;
        this.operation = operation;
        this.value = value;
    }

    public String getOperation() {
        return operation;
    }

    public String getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The value is concatenated through string conversion, so a null value prints as "null".
     */
    @Override
    public String toString() {
        return "PropertyCondition{" +
                "property='" + property + '\'' +
                ", operation='" + operation + '\'' +
                ", value=" + value +
                '}';
    }
}
