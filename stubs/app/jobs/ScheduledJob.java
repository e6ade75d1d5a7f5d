// Stand-in for an ad SDK's scheduled job (renamed, not rebuilt): its step.
package app.jobs;

public interface ScheduledJob {
    void execute();
}
