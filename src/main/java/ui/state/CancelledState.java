/*
 * A stateless state meant for use through INSTANCE; with no equals defined, it compares by
 * identity.
 */
package ui.state;

public final class CancelledState implements UiState {
    public static final CancelledState INSTANCE = new CancelledState();
}
