package com.norvomex.alnolix.runtime;

/**
 * Told when the system reports low or running-low memory; called on the thread that delivered
 * the system callback.
 */
public interface MemoryPressureListener {
    void onMemoryPressure(String reason);
}
