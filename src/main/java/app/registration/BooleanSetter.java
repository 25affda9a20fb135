/*
 * Zero-argument function that writes a fixed Boolean into the held n0_2 state, with the value
 * picked by variant, so one class serves many callbacks.
 */
package app.registration;

import androidx.compose.runtime.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetter implements Function0 {
    /**
     * Selects the written value: 0, 3, 6, 8 and any unlisted number write TRUE; 1, 2, 4, 5 and 7
     * write FALSE.
     */
    public final int variant;
    /**
     * State holder written on each invoke; it is never read here.
     */
    public final n0_2 enabled;

    public BooleanSetter(n0_2 enabled, int variant) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, so callers see only the side effect on enabled.
        switch (variant) {
            case 0:
                enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
