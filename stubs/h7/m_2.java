// Stand-in for Firebase concurrency (not served): the direct executor, renamed h7.m_2.
package h7;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
