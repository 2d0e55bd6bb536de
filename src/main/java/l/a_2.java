package l;

import java.util.concurrent.Executor;

/** Runs each task at once, on the calling thread. */
public final class a_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
