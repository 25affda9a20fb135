/*
 * A stateless state used through INSTANCE and compared by identity.
 */
package ui.state;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
