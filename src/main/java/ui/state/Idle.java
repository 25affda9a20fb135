/*
 * A stateless state shared through INSTANCE and compared by identity.
 */
package ui.state;

public final class Idle implements UiState {
    public static final Idle INSTANCE = new Idle();
}
