/*
 * Base for offer-flow steps; it only passes the wrapped data on to BaseState.
 */
package ui.state;

public abstract class BaseOfferStep extends BaseState {

    public BaseOfferStep(StateData wrapped) {
        super(wrapped);
    }
}
