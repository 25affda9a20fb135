package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import androidx.compose.foundation.layout.J0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The list item that closes each group of rentable objects: a gap of 16 dp before the next
 * group's header. Stateless, so the single instance is shared.
 */
public final class DetailsComposableContent implements Function3 {
    public static final DetailsComposableContent instance = new DetailsComposableContent();

    @Override
    public final Object invoke(Object itemScope, Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        androidx.compose.runtime.s_2 composerImpl;
        if ((((Number) obj2).intValue() & 17) == 16 && (composerImpl = (androidx.compose.runtime.s_2) composer).D()) {
            composerImpl.Q();
        } else {
            androidx.compose.foundation.layout.b_2.d(composer, J0_2.g(androidx.compose.ui.o_2.c, 16f));
        }
        return Unit.INSTANCE;
    }
}
