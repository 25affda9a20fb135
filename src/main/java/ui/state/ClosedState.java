/*
 * A stateless state shared through INSTANCE; with no equals, only the same object compares equal.
 */
package ui.state;

public final class ClosedState implements UiState {
    public static final ClosedState INSTANCE = new ClosedState();
}
