// Stand-in for the Facebook SDK's Graph batch task (renamed, not rebuilt): the batch it ran.
package session;

public class BatchTask {
    public final RequestBatch batch;

    public BatchTask(RequestBatch batch) {
        this.batch = batch;
    }
}
