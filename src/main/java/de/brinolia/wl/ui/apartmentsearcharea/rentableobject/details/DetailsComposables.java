/*
 * Holds one static f_2, built once at class load from DetailsComposableContent.instance.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import androidx.compose.runtime.internal.f_2;

public abstract class DetailsComposables {

    public static final f_2 lambda1 = new f_2(-1161226052, DetailsComposableContent.instance, false);
}
