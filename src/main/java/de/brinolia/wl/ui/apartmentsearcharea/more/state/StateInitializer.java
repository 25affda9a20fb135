/*
 * Zero-argument factory whose kind, fixed at construction, picks the value that invoke returns.
 * Kinds 7, 8, 9, 11, 12, 15, 16, 20, 24, 25 and 26 produce a value; every other kind returns Unit,
 * including negatives and numbers above 28.
 */
package de.brinolia.wl.ui.apartmentsearcharea.more.state;

import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.u0_2;

import de.brinolia.wl.ui.common.CommonDimensions;
import de.brinolia.wl.ui.common.WebViewState;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                // Each invoke builds a fresh WebViewState, so two callers never receive the same
                // object.
                return new WebViewState();
            case 8:
                // Kinds 8, 15, 16, 24 and 25 all pass Boolean.FALSE to e_2.z with o0_2.e; kind 20
                // differs only in passing Boolean.TRUE.
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 9:
                // Kind 9 returns the random UUID as a String, while kind 12 returns the UUID
                // object itself; each call yields a new value.
                return UUID.randomUUID().toString();
            case 10:
                return unit;
            case 11:
                float baseSize = CommonDimensions.baseSize;
                // Kind 11 returns the same fixed string on every call.
                return "DEFAULT_TEST_TAG";
            case 12:
                return UUID.randomUUID();
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 16:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return androidx.compose.runtime.e_2.z(Boolean.TRUE, o0_2.e);
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 25:
                return androidx.compose.runtime.e_2.z(Boolean.FALSE, o0_2.e);
            case 26:
                int runtimeValue = androidx.compose.runtime.c_2.b;
                // Each call of kind 26 gives a separate u0_2 built from 0L.
                return new u0_2(0L);
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                return unit;
        }
    }
}
