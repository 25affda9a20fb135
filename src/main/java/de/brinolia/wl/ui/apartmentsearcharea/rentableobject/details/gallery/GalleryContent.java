/*
 * Captures the arguments of NavArgs.GalleryImage so that it can be called again later with the
 * composer given at that time. The modifier, title, both paddings, border and label are fixed at
 * construction; only the composer varies.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery;

import androidx.compose.foundation.m1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.r_2;

import composables.NavArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryContent implements Function2 {
    public final m1_2 border;
    public final int flags;
    public final r_2 modifier;
    public final String title;
    public final float startPadding;
    public final float endPadding;
    public final String label;

    public GalleryContent(r_2 modifier, String title, float startPadding, float endPadding, m1_2 border, String label, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.border = border;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the stored flags before e_2.J; for example, 4 becomes 5.
        int changed = androidx.compose.runtime.e_2.J(this.flags | 1);
        m1_2 border = this.border;
        String label = this.label;
        NavArgs.GalleryImage(this.modifier, this.title, this.startPadding, this.endPadding, border, label, composer, changed);
        return Unit.INSTANCE;
    }
}
