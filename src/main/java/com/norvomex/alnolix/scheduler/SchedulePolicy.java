package com.norvomex.alnolix.scheduler;

/**
 * Carries out the scheduler's actions on the host's ads.
 */
public interface SchedulePolicy {
    void execute(SchedulerAction action);
}
