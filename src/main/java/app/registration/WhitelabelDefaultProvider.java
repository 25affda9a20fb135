/*
 * Zero-argument function whose variant picks a default: Unit, a value made by e_2.z from FALSE and
 * o0_2.e, or an IllegalStateException.
 */
package app.registration;

import androidx.compose.runtime.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WhitelabelDefaultProvider implements Function0 {
    public final int variant;

    public WhitelabelDefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Unit for 0, 2, 3, 4, 13, 14 and 15; the e_2.z result for 1, 5, 6 and any number outside
        // 0 to 15.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // e_2.z is called anew on each invoke; nothing is cached here.
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 6:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 7:
                // Variants 7 to 11 never return; each throws with the whitelabel message.
                throw new IllegalStateException("No whitelabel provided");
            case 8:
                throw new IllegalStateException("No whitelabel provided");
            case 9:
                throw new IllegalStateException("No whitelabel provided");
            case 10:
                throw new IllegalStateException("No whitelabel provided");
            case 11:
                throw new IllegalStateException("No whitelabel provided");
            case 12:
                // Variant 12 throws too, with a message naming the enabled state instead.
                throw new IllegalStateException("No enabled state provided");
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            default:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
        }
    }
}
