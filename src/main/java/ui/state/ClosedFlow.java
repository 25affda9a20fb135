/*
 * A stateless state used through INSTANCE; instances compare by reference, since no equals is
 * defined.
 */
package ui.state;

public final class ClosedFlow implements UiState {
    public static final ClosedFlow INSTANCE = new ClosedFlow();
}
