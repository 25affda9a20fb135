/*
 * Calls the stored one-argument callback with Boolean.TRUE and returns Unit.
 */
package de.brinolia.wl.ui.contractarea.service.dummy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BooleanCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        // The kind-0 case and every other kind do the same thing, so kind never changes the
        // outcome; a null callback throws NullPointerException.
        switch (i) {
            case 0:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
