package de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state

/** The finish screen's state for a submit: nothing sent yet, or sending / failed. */
sealed interface FinishState

/** The final screen's state: a failed or running submit, or the closing text. */
sealed interface ConclusionFinishState

/** Nothing submitted yet. */
object InitialSubmitState : FinishState, ConclusionFinishState {
    override fun toString() = "InitialSubmitState"
}

/** A submit that runs ([isLoading]) or failed with [errorMessage]. */
data class SubmitFailureState(val isLoading: Boolean, val errorMessage: String?) : FinishState, ConclusionFinishState

/** The closing text of the final screen; null shows the default text. */
data class FinalScreenTextState(val finalScreenText: String?) : ConclusionFinishState

/** The final screen's state before any submit result. */
val INITIAL: ConclusionFinishState get() = InitialSubmitState
