/*
 * Empty marker interface; DefaultState is the only implementation here.
 */
package de.brinolia.wl.ui.apartmentsearcharea.more.state;

public interface UiState {
}
