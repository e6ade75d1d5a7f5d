package com.norvomex.alnolix.scheduler;

/**
 * What the host is asked to do with a slot; the winning rule decision's action, NONE excepted.
 */
public enum ActionType {
    LOAD,
    RELEASE,
    PAUSE,
    DISABLE,
    KEEP
}
