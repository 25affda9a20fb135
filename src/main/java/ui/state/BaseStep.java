/*
 * Base for DefaultStep; it only passes the wrapped data on to BaseState.
 */
package ui.state;

public abstract class BaseStep extends BaseState {

    public BaseStep(StateData wrapped) {
        super(wrapped);
    }
}
