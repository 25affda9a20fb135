/*
 * Named offer-flow steps held as shared constants and told apart by identity, since no equals is
 * defined. STEP_E wraps an AlroLia instance; every other constant wraps null.
 */
package ui.state;

public final class ContractStep extends BaseOfferStep {
    public static final ContractStep STEP_B = new ContractStep(null);

    public static final ContractStep STEP_C = new ContractStep(null);

    public static final ContractStep STEP_D = new ContractStep(null);

    /**
     * All AlroLia objects compare equal, so this fresh instance matches any other AlroLia.
     */
    public static final ContractStep STEP_E = new ContractStep(new AlroLia());

    public static final ContractStep STEP_F = new ContractStep(null);

    public static final ContractStep STEP_G = new ContractStep(null);

    public static final ContractStep STEP_H = new ContractStep(null);

    public static final ContractStep STEP_I = new ContractStep(null);
    public static final ContractStep APARTMENT = new ContractStep(null);
    public static final ContractStep HOUSEHOLD = new ContractStep(null);
    public static final ContractStep REVIEW = new ContractStep(null);
    public static final ContractStep VERIFICATION = new ContractStep(null);
    public static final ContractStep CONFIRMATION = new ContractStep(null);
    public static final ContractStep SELECTION = new ContractStep(null);
    public static final ContractStep ACTIVATION = new ContractStep(null);
    public static final ContractStep OVERVIEW = new ContractStep(null);

    public ContractStep(StateData wrapped) {
        super(wrapped);
    }
}
