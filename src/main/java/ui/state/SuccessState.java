/*
 * A stateless state shared through INSTANCE; only the same object compares equal.
 */
package ui.state;

public final class SuccessState implements UiState {
    public static final SuccessState INSTANCE = new SuccessState();
}
