package ui.state

/** A state that sends its flow back to the start. */
interface ResetMarker : UiState
