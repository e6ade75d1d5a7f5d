/*
 * Marks whether a session is idle or busy.
 */
package io.bidmachine;

public enum SessionState {
    Idle,
    Busy
}
