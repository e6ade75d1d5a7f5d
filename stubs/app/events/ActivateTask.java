// Stand-in for the Facebook SDK's app-activation task (renamed into app.events, not rebuilt): records
// each activation of an application id.
package app.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivateTask implements Runnable {
    public static final List<String> activated = new CopyOnWriteArrayList<>();

    private final String applicationId;
    private final int kind;

    public ActivateTask(String applicationId, int kind) {
        this.applicationId = applicationId;
        this.kind = kind;
    }

    @Override
    public void run() {
        activated.add(applicationId);
    }
}
