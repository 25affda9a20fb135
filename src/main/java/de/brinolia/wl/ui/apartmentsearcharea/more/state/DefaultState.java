/*
 * Shared single instance of an empty UiState marker, held in instance.
 */
package de.brinolia.wl.ui.apartmentsearcharea.more.state;

public final class DefaultState implements UiState {
    public static final DefaultState instance = new DefaultState();
}
