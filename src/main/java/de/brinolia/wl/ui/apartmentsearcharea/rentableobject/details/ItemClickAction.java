/*
 * Click handler that hands the ContactInfo of a stored DetailsSection to a one-argument callback
 * and returns Unit.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.ContactInfo;

import sections.ContactSection;
import sections.DetailsSection;

public final class ItemClickAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final DetailsSection source;

    public ItemClickAction(int kind, DetailsSection detailsSection, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
        this.source = detailsSection;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DetailsSection detailsSection = this.source;
        Function1 function1 = this.callback;
        // Both branches do the same thing, so kind does not change the outcome. The source must be
        // a ContactSection, or the cast throws ClassCastException before the callback runs.
        switch (kind) {
            case 0:
                ContactInfo contactInfo = ((ContactSection) detailsSection).contact;
                // The contact is passed on exactly as read, including null, with no check.
                function1.invoke(contactInfo);
                return Unit.INSTANCE;
            default:
                ContactInfo contactInfo2 = ((ContactSection) detailsSection).contact;
                function1.invoke(contactInfo2);
                return Unit.INSTANCE;
        }
    }
}
