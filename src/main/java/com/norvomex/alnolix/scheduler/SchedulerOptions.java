package com.norvomex.alnolix.scheduler;

import adunit.Inventory;

import java.util.List;

/**
 * Tells the scheduler what the host holds; only slots listed here are evaluated.
 */
public interface SchedulerOptions {
    List<Inventory> getInventory();
}
