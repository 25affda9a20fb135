/*
 * Offer step constants; STEP_B wraps ProfileChangePasswordScreenState.validatedForm, which is read
 * when this class initializes.
 */
package ui.state;

public final class OfferStep extends BaseOfferStep {
    public static final OfferStep STEP_B;

    public OfferStep(StateData wrapped) {
        super(wrapped);
    }

    static {
        STEP_B = new OfferStep(ProfileChangePasswordScreenState.validatedForm);
    }
}
