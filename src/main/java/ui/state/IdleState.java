/*
 * A stateless state used via INSTANCE; only the same object compares equal.
 */
package ui.state;

public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState();
}
