/*
 * A stateless state shared through INSTANCE; it compares by reference.
 */
package ui.state;

public final class Loading implements UiState {
    public static final Loading INSTANCE = new Loading();
}
