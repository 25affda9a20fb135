/*
 * Named steps of the default flow held as shared constants. Each wraps null and is told apart only
 * by reference, because no equals is defined.
 */
package ui.state;

public final class DefaultStep extends BaseStep {
    public static final DefaultStep STEP_B = new DefaultStep(null);

    public static final DefaultStep STEP_C = new DefaultStep(null);

    public static final DefaultStep STEP_D = new DefaultStep(null);

    public static final DefaultStep STEP_E = new DefaultStep(null);

    public static final DefaultStep STEP_F = new DefaultStep(null);
    public static final DefaultStep TERMS = new DefaultStep(null);
    public static final DefaultStep PRIVACY = new DefaultStep(null);
    public static final DefaultStep START = new DefaultStep(null);

    public DefaultStep(StateData wrapped) {
        super(wrapped);
    }
}
