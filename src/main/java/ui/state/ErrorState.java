/*
 * A stateless state used through INSTANCE; with no equals, it compares by reference.
 */
package ui.state;

public final class ErrorState implements UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
