package pipeline;

/** A chain of steps, each a task that yields a result. */
public final class Pipeline {

    private Pipeline() {
    }

    /** One step of a pipeline that yields a T. */
    public interface Task<T> {
    }
}
