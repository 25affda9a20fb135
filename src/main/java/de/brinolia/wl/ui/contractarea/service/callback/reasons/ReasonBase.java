/*
 * Memberless abstract root type that Reason, and through it DefaultReason, extend.
 */
package de.brinolia.wl.ui.contractarea.service.callback.reasons;

public abstract class ReasonBase {
}
