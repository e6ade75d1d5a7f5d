// Stand-in for the Facebook SDK (not rebuilt): an app-events worker that the glue runs under the crash
// shield; process() runs its work.
package app.events;

public class EventWorker {
    private final Runnable work;

    public EventWorker(Runnable work) {
        this.work = work;
    }

    public void process() {
        work.run();
    }
}
