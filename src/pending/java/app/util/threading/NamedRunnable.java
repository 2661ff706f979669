/*
 * Runs execute() with the current thread renamed to a name formatted once at construction,
 * restoring the old name in a finally block even when execute() throws.
 */
package app.util.threading;

public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String nameFormat, Object... msgParams) {
        this.name = Formatting.format(nameFormat, msgParams);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
