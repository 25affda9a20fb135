/*
 * Keeps the StateData each step passes in, which may be null.
 */
package ui.state;

public abstract class BaseState implements UiState {
    public final StateData wrapped;

    public BaseState(StateData wrapped) {
        this.wrapped = wrapped;
    }
}
