// Stand-in for a renamed ad SDK message builder (not rebuilt): builds a log message when asked.
package messages;

public interface MessageBuilder {
    Object invoke();
}
