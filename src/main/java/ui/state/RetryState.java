/*
 * A stateless state shared through INSTANCE; it compares by reference.
 */
package ui.state;

public final class RetryState implements UiState {
    public static final RetryState INSTANCE = new RetryState();
}
