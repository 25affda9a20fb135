/*
 * Draws the grey contract icon in the app theme's icon colour, as a two-argument function that
 * takes a Composer and a changed-flags number. When the composer allows it, the call skips its
 * group. Otherwise it loads the vector resource and hands it, with the theme colour, to C1_2.a.
 */
package de.brinolia.wl.ui.contractarea.service.callback.reasons;

import androidx.compose.material3.C1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import de.brinolia.wl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeLocal;
import theme.AppThemeLocals;
import app.util.ComposeUtilsKt;
import vector.VectorImage;

public final class ReasonIconComposable implements Function2 {
    public static final ReasonIconComposable INSTANCE = new ReasonIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group
        if ((((Number) obj2).intValue() & 3) == 2) {
            // The composer must be a ComposerImpl here and below, or the casts throw
            // ClassCastException.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        VectorImage vectorResource = ComposeUtilsKt.rememberVectorResource(R.drawable.icon_contract_grey, composer);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // iconColor is read from the AppThemeLocal consumed at this point in the composition, so
        // the icon takes the colour of whichever theme is provided above it.
        C1_2.a(vectorResource, null, null, ((AppThemeLocal) composerImpl2.consume(AppThemeLocals.localAppTheme)).iconColor, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
