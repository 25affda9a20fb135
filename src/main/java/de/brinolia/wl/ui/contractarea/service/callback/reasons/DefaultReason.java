/*
 * Concrete Reason with no members of its own, reached through the shared INSTANCE.
 */
package de.brinolia.wl.ui.contractarea.service.callback.reasons;

public final class DefaultReason extends Reason {
    public static final DefaultReason INSTANCE = new DefaultReason();
}
