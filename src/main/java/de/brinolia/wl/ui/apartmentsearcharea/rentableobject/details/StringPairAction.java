/*
 * Deferred call that passes two stored strings to a two-argument action, in constructor order, and
 * returns Unit.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairAction implements Function0 {
    /**
     * Called once per invoke; the action's own return value is dropped.
     */
    public final Function2 action;
    public final String first;
    public final int kind;
    public final String second;

    public StringPairAction(Function2 function2, String first, String second, int kind) {
        this.kind = kind;
        this.action = function2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String first = this.first;
        Function2 function2 = this.action;
        // Both branches pass first and then second, so kind does not change the outcome. Null
        // strings are forwarded unchanged.
        switch (kind) {
            case 0:
                String second = this.second;
                function2.invoke(first, second);
                return Unit.INSTANCE;
            default:
                String secondDefault = this.second;
                function2.invoke(first, secondDefault);
                return Unit.INSTANCE;
        }
    }
}
