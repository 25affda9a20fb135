/*
 * A ResetMarker singleton created in a static initializer and compared by identity.
 */
package ui.state;

public final class ResetState implements ResetMarker {
    public static final ResetState INSTANCE;

    static {
        INSTANCE = new ResetState();
    }
}
