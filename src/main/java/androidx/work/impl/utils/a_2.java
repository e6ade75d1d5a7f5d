package androidx.work.impl.utils;

/**
 * The runnable a countdown wrapper runs once its count is reached.
 */
public interface a_2 extends Runnable {
}
