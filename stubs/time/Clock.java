// Stand-in for a clock interface of a library under a renamed package: the time in milliseconds.
package time;

public interface Clock {
    long getTime();
}
