/*
 * Holds a one-shot completion with a result or an exception, plus listeners that each run once.
 * finish sets the state under the task's lock, copies and clears the listeners, and then calls
 * them outside the lock. A listener added after completion is called at once on the adding thread.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/** A named piece of work that completes once, with a result or an exception. */
public class Task {
    private final String name;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public Task() { this(""); }

    public Task(String name) { this.name = name; }

    public String getName() { return name; }

    public synchronized boolean isComplete() { return complete; }

    /**
     * Success means completed with no exception, so a null result still counts as success.
     */
    public synchronized boolean isSuccessful() { return complete && exception == null; }

    public synchronized Exception getException() { return exception; }

    public synchronized Object getResult() { return result; }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) listeners.add(listener);
        }
        if (now) listener.onComplete(this);
        return this;
    }

    boolean finish(Object value, Exception error) {
        List<OnCompleteListener> toCall;
        synchronized (this) {
            // A second finish is ignored and returns false, so the first outcome stands.
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener l : toCall) l.onComplete(this);
        return true;
    }
}
