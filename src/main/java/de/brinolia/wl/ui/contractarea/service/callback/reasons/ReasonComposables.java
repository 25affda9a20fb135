/*
 * Holds one static f_2 built from ReasonIconComposable.INSTANCE, a fixed integer key and false.
 */
package de.brinolia.wl.ui.contractarea.service.callback.reasons;

import androidx.compose.runtime.internal.f_2;

public abstract class ReasonComposables {
    public static final f_2 iconComposable = new f_2(1168333531, ReasonIconComposable.INSTANCE, false);
}
