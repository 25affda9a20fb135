/*
 * A stateless state shared through INSTANCE; it compares by identity.
 */
package ui.state;

public final class EmptyState implements UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
