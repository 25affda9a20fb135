/*
 * Reports whether the stored int is even, as a boxed Boolean: 4 gives true, while 7 and -3
 * (remainder -1) give false.
 */
package de.brinolia.wl.ui.contractarea.service.detail;

import kotlin.jvm.functions.Function0;

public final class EvenPredicate implements Function0 {
    public final int value;

    public EvenPredicate(int value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(this.value % 2 == 0);
    }
}
