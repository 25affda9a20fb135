/*
 * Abstract layer between ReasonBase and concrete reasons such as DefaultReason; it adds nothing.
 */
package de.brinolia.wl.ui.contractarea.service.callback.reasons;

public abstract class Reason extends ReasonBase {

}
