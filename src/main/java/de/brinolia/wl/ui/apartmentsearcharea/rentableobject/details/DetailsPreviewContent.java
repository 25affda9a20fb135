/*
 * Renders UiHelpers.ContentScaffold with a value fetched through b_2.P using the current composer,
 * unless the composer allows the call to be skipped.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import app.ui.support.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsPreviewContent implements Function2 {
    public static final DetailsPreviewContent instance = new DetailsPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        androidx.compose.runtime.s_2 composerImpl;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s_2) composer).D()) {
            composerImpl.Q();
        } else {
            // This branch runs when the low two bits of the second argument are not 2 (for example
            // 3 or 0), or when D() returns false. The value is fetched again on every run.
            UiHelpers.ContentScaffold(null, android.support.v4.media.session.b_2.P(2131886702, composer), null, null, null, composer, 0, 29);
        }
        return Unit.INSTANCE;
    }
}
