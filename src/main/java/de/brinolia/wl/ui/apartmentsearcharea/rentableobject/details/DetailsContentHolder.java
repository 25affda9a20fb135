/*
 * Builds one static f_2 from DetailsPreviewContent.instance in a static initializer, so every
 * reader shares that single object.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import androidx.compose.runtime.internal.f_2;

public abstract class DetailsContentHolder {

    public static final f_2 lambda1;

    static {
        DetailsPreviewContent detailsPreviewContent = DetailsPreviewContent.instance;
        lambda1 = new f_2(-1472024182, detailsPreviewContent, false);
    }
}
