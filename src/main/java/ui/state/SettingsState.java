/*
 * A stateless state used through INSTANCE and compared by identity.
 */
package ui.state;

public final class SettingsState implements UiState {
    public static final SettingsState INSTANCE = new SettingsState();
}
