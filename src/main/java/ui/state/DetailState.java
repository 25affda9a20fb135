/*
 * A stateless state used through INSTANCE and compared by reference.
 */
package ui.state;

public final class DetailState implements UiState {
    public static final DetailState INSTANCE = new DetailState();
}
