/*
 * Groups pending states such as ConfirmationPending under UiState.
 */
package ui.state;

public interface PendingState extends UiState {
}
