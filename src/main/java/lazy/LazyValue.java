package lazy;

/** A value (most often a log message) that is only built when somebody asks for it. */
public interface LazyValue<T> {
    T get();
}
